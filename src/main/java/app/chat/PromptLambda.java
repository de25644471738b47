/*
 * Stores the arguments of a PromptDialogs.PromptDialog call and replays them in the same order
 * when g is invoked with a composer; mode and count are passed as the first two arguments rather
 * than used to branch.
 */
package app.chat;

public final class PromptLambda implements d9.e_2 {
    public final int mode;
    public final int count;
    public final String text;
    public final d9.a_2 onPrimary;
    public final String hint;
    public final d9.a_2 onSecondary;
    public final boolean enabled;
    public final x0.a_2 shape;
    public final int flags;
    public final int flags2;

    public PromptLambda(int i, int i2, String text, d9.a_2 onPrimary, String hint, d9.a_2 onSecondary, boolean enabled, x0.a_2 composableContent, int i3, int i4) {
        this.mode = i;
        this.count = i2;
        this.text = text;
        this.onPrimary = onPrimary;
        this.hint = hint;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.shape = composableContent;
        this.flags = i3;
        this.flags2 = i4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).intValue();
        // flags | 1 sets bit 0 before p0.d_2.Y, so 4 becomes 5 and 5 stays 5; flags2 passes
        // through unchanged.
        int i = p0.d_2.Y(this.flags | 1);
        PromptDialogs.PromptDialog(this.mode, this.count, this.text, this.onPrimary, this.hint, this.onSecondary, this.enabled, this.shape, composer, i, this.flags2);
        return o8.o_2.a;
    }
}
