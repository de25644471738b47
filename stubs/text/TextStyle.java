// Stand-in for androidx.compose.ui.text.TextStyle under the invented name text.TextStyle; the class made is j2.i0, which extends it.
package text;

public abstract class TextStyle {
    // TextStyle.copy with the shortened argument list of j2.i0.a.
    public static TextStyle copyOf(TextStyle style, long color, long fontSize, o2.k fontWeight, o2.p_2 fontFamily,
            long letterSpacing, long lineHeight, Object unused1, Object unused2, int mask) {
        return j2.i0.a((j2.i0) style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, unused1, unused2,
                mask);
    }
}
