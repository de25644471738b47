/*
 * Stores the arguments for ComposeHelpers.IconRow and replays them, with the composer, when g is
 * called.
 */
package app.chat;

public final class ParamsContentLambda implements d9.e_2 {
    public final o1.f_2 config;
    public final int isEnabled;
    public final boolean isVisible;
    public final String onClick;
    public final String onDismiss;
    public final int onScanSuccess;
    public final boolean onSelect;
    public final d9.a_2 onAction;

    /**
     * imageVector goes to config, the two strings to onClick and onDismiss, selected to onSelect,
     * i to onScanSuccess and i2 to isEnabled.
     */
    public ParamsContentLambda(o1.f_2 imageVector, String str, String str2, boolean selected, boolean visible, d9.a_2 action, int i, int i2) {
        this.config = imageVector;
        this.onClick = str;
        this.onDismiss = str2;
        this.onSelect = selected;
        this.isVisible = visible;
        this.onAction = action;
        this.onScanSuccess = i;
        this.isEnabled = i2;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // onScanSuccess is OR-ed with 1 before p0.d_2.Y, while isEnabled is passed unchanged as
        // the last argument.
        ComposeHelpers.IconRow(this.config, this.onClick, this.onDismiss, this.onSelect, this.isVisible, this.onAction, composer, p0.d_2.Y(this.onScanSuccess | 1), this.isEnabled);
        return o8.o_2.a;
    }
}
