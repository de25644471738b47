/*
 * Click-style action that does nothing unless enabledA and enabledB are both true; then
 * showDirectly picks between writing true into state and calling fallback.
 */
package app.chat;

import d9.Function0;
import o8.Unit;
import p0.MutableState;

/** When both flags are set, either marks the state or invokes the fallback. */
public final class ConditionalFlagAction implements Function0 {
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean showDirectly;
    public final Function0 fallback;
    public final MutableState state;

    public ConditionalFlagAction(boolean enabledA, boolean enabledB, boolean showDirectly, Function0 function0, MutableState mutableState) {
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.showDirectly = showDirectly;
        this.fallback = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        if (this.enabledA && this.enabledB) {
            // Exactly one of the two paths runs: with showDirectly set, fallback is never called,
            // and without it state is left unchanged.
            if (this.showDirectly) {
                this.state.setValue(Boolean.TRUE);
            } else {
                this.fallback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
