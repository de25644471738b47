/*
 * Keeps three booleans, a d9.a_2 and an int, and on g passes them to SurfaceScreens.flagsRow.
 */
package app.chat;

public final class FlagsContentLambda implements d9.e_2 {
    public final boolean onCopy;
    public final boolean onDelete;
    public final boolean onDismiss;
    public final int onSelect;
    public final d9.a_2 setter;

    public FlagsContentLambda(boolean onCopy, boolean onDelete, boolean onDismiss, d9.a_2 setter, int i) {
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.setter = setter;
        this.onSelect = i;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 into onSelect always sets the low bit; for example, an onSelect of 6 gives
        // p0.d_2.Y the value 7.
        SurfaceScreens.flagsRow(this.onCopy, this.onDelete, this.onDismiss, this.setter, composer, p0.d_2.Y(this.onSelect | 1));
        return o8.o_2.a;
    }
}
