/*
 * Saves the arguments of one InsetComposable.AutoSizedText call (text, modifier, two int settings,
 * changed bits and a final int), and g replays that call with the composer it receives.
 */
package app.chat;

public final class InsetAutoSizedTextRestart implements d9.e_2 {

    public final b1.q_2 modifier;
    public final String text;
    public final int flags1;
    public final int flags2;
    public final int changedBits;
    public final int flags3;

    /**
     * The text comes before the modifier here, f3 becomes the changed bits, and f4 is kept for the
     * last argument.
     */
    public InsetAutoSizedTextRestart(String text1, b1.q_2 mod, int f1, int f2, int f3, int f4) {
        this.text = text1;
        this.modifier = mod;
        this.flags1 = f1;
        this.flags2 = f2;
        this.changedBits = f3;
        this.flags3 = f4;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // Bit 0 is always set on the stored changed bits before they go through p0.d_2.Y.
        int changed = p0.d_2.Y(this.changedBits | 1);
        // flags1 and flags2 fill AutoSizedText's maxLines and minSize parameters, and flags3 fills
        // its defaults parameter.
        InsetComposable.AutoSizedText(this.text, this.modifier, this.flags1, this.flags2, (p0.p_2) composer, changed, this.flags3);
        return o8.o_2.a;
    }
}
