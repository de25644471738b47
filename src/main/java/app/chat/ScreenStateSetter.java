/*
 * Groups five callbacks that write to two MutableStates, chosen by kind. One is a
 * disposable-effect handler, one is a boolean result handler that resets a text value, and three
 * store an id and then set the screen route to EditMcpServer, EditScheduledTask or EditProvider.
 */
package app.chat;

import d9.Function1;
import e9.Intrinsics;
import o8.Unit;
import p0.DisposableEffectScope;
import p0.MutableState;

public final class ScreenStateSetter implements Function1 {
    public final MutableState $screenState;
    public final MutableState $selectedState;

    // Selects which of the merged callbacks this instance runs
    public final int kind;

    /**
     * The first state becomes $selectedState and the second becomes $screenState.
     */
    public ScreenStateSetter(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.$selectedState = mutableState;
        this.$screenState = mutableState2;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                Intrinsics.e("$this$DisposableEffect", disposableEffectScope);
                // Kind 0 needs a non-null DisposableEffectScope receiver and returns a new b2.y0_2
                // holding both states.
                return new b2.y0_2(this.$selectedState, 4, this.$screenState);

            case 1:
                // The selected state is always set to false. Only a true result also resets the
                // screen state, to a p2.w_2 built from "" and 0.
                boolean exists = (Boolean) arg;
                MutableState mutableState = this.$selectedState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                if (exists) {
                    this.$screenState.setValue(new p2.w_2("", 0L, 6));
                }
                return Unit.a;

            case 2:
                String serverId = (String) arg;
                Intrinsics.e("serverId", serverId);
                // The non-null id is stored before the route changes. Cases 3 and the default
                // follow the same order with their own route names.
                this.$selectedState.setValue(serverId);
                this.$screenState.setValue("EditMcpServer");
                return Unit.a;

            case 3:
                String taskId = (String) arg;
                Intrinsics.e("taskId", taskId);
                this.$selectedState.setValue(taskId);
                this.$screenState.setValue("EditScheduledTask");
                return Unit.a;

            default:
                String configId = (String) arg;
                Intrinsics.e("id", configId);
                this.$selectedState.setValue(configId);
                this.$screenState.setValue("EditProvider");
                return Unit.a;
        }
    }
}
