/*
 * Produces an initial state holder from text, passing the value to p0.d_2.K with p0.p0_2.N. Kinds
 * 0 and 3 to 6 pass the String itself. Kinds 1, 2, 7 and any other kind wrap it in a p2.w_2 first,
 * so the caller must choose the kind that matches the type it will read back.
 */
package app.chat;

public final class TextStateProvider implements d9.a_2 {
    public final int kind;
    public final String text;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                return p0.d_2.K(this.text, p0.p0_2.N);
            }
            case 1: {
                final String text = this.text;
                // Example: for "abc" the length is 3, so ha.l_2.a(3, 3) is the selection value
                // used.
                final int length = text.length();
                // Cursor placed at the end of the text.
                return p0.d_2.K(new p2.w_2(text, ha.l_2.a(length, length), 4), p0.p0_2.N);
            }
            case 2: {
                // Uses 0L with mask 6 instead of a computed value with mask 4, unlike case 1. Case
                // 7 and default build the same value.
                return p0.d_2.K(new p2.w_2(this.text, 0L, 6), p0.p0_2.N);
            }
            case 3: {
                return p0.d_2.K(this.text, p0.p0_2.N);
            }
            case 4: {
                return p0.d_2.K(this.text, p0.p0_2.N);
            }
            case 5: {
                return p0.d_2.K(this.text, p0.p0_2.N);
            }
            case 6: {
                return p0.d_2.K(this.text, p0.p0_2.N);
            }
            case 7: {
                return p0.d_2.K(new p2.w_2(this.text, 0L, 6), p0.p0_2.N);
            }
            default: {
                return p0.d_2.K(new p2.w_2(this.text, 0L, 6), p0.p0_2.N);
            }
        }
    }

    /**
     * Any int is accepted for kind. Values outside 0 to 7 take the default branch.
     */
    public TextStateProvider(final String text, final int kind) {
        this.kind = kind;
        this.text = text;
    }
}
