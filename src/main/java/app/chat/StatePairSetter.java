/*
 * Zero-argument action that writes to two captured states according to an integer kind; the casts
 * in kind 0 need a Boolean state and a String state, while the other kinds write Booleans or an
 * OnboardingRoute to both.
 */
package app.chat;

import d9.Function0;
import o8.Unit;
import p0.MutableState;

public final class StatePairSetter implements Function0 {
    public final int kind;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public StatePairSetter(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override // d9.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 turns the flag on only when it is off and m9.i_2.u0 holds for the text;
                // in every other case it turns the flag off and clears the text, so a call while
                // active always resets both.
                boolean active = (Boolean) this.primaryState.getValue();
                if (!active && m9.i_2.u0((String) this.secondaryState.getValue())) {
                    this.primaryState.setValue(Boolean.TRUE);
                } else {
                    this.primaryState.setValue(Boolean.FALSE);
                    this.secondaryState.setValue("");
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 differ only in the primary value: false for kind 1, true for kind
                // 2.
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 2:
                this.primaryState.setValue(Boolean.TRUE);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 3:
                // Kind 3 writes the Alpine route to both states; kind 4 and any higher value fall
                // to the default and write the Termux route.
                this.primaryState.setValue(OnboardingRoute.AlpineSetup);
                this.secondaryState.setValue(OnboardingRoute.AlpineSetup);
                break;
            default:
                this.primaryState.setValue(OnboardingRoute.TermuxSetup);
                this.secondaryState.setValue(OnboardingRoute.TermuxSetup);
                break;
        }
        return Unit.INSTANCE;
    }
}
