// Stand-in for androidx.compose.ui.text.ParagraphStyle (shortened name j2.t_2): a textAlign, b textDirection, c lineHeight, d textIndent, e platformStyle, f lineHeightStyle, g lineBreak, h hyphens, i textMotion.
package j2;

import java.util.Objects;

public final class t_2 {
    // TextAlign, TextDirection and Hyphens Unspecified; LineBreak Unspecified is 0.
    static final int UNSPECIFIED = Integer.MIN_VALUE;

    public final int a;
    public final int b;
    public final long c;
    public final u2.m_2 d;
    public final v_2 e;
    public final u2.e_2 f;
    public final int g;
    public final int h;
    public final u2.n_2 i;

    public t_2(int textAlign, int textDirection, long lineHeight, u2.m_2 textIndent, v_2 platformStyle,
            u2.e_2 lineHeightStyle, int lineBreak, int hyphens, u2.n_2 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof t_2)) {
            return false;
        }
        t_2 style = (t_2) other;
        return a == style.a && b == style.b && c == style.c && Objects.equals(d, style.d) && Objects.equals(e, style.e)
                && Objects.equals(f, style.f) && g == style.g && h == style.h && Objects.equals(i, style.i);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i);
    }
}
