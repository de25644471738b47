/*
 * Runs a captured callback after first setting a captured Boolean state to false, and every mode
 * performs this same pair of steps. Modes 2 to 4 clear the flag through
 * AgentDisplayUiKt.setBooleanState, while the rest call setValue with Boolean.FALSE directly.
 */
package app.chat;

public final class ResetFlagAction implements d9.Function0 {
    public final d9.Function0 action;
    public final p0.v0_2 flagState;
    /**
     * Any value other than 0 to 9 takes the default branch, which behaves like mode 0.
     */
    public final int mode;

    public ResetFlagAction(d9.Function0 function0, p0.v0_2 mutableState, int i) {
        this.mode = i;
        this.action = function0;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The flag is always cleared before the action runs. It therefore stays false even if the
        // action throws, and anything the action triggers already sees it cleared.
        switch (this.mode) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return o8.Unit.a;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return o8.Unit.a;
            case 2:
                // Modes 2, 3 and 4 clear the flag through the helper instead of calling setValue.
                AgentDisplayUiKt.setBooleanState(this.flagState, false);
                this.action.invoke();
                return o8.Unit.a;
            case 3:
                AgentDisplayUiKt.setBooleanState(this.flagState, false);
                this.action.invoke();
                return o8.Unit.a;
            case 4:
                AgentDisplayUiKt.setBooleanState(this.flagState, false);
                this.action.invoke();
                return o8.Unit.a;
            case 5:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return o8.Unit.a;
            case 6:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return o8.Unit.a;
            case 7:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return o8.Unit.a;
            case 8:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return o8.Unit.a;
            case 9:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return o8.Unit.a;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return o8.Unit.a;
        }
    }
}
