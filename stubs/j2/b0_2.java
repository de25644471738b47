// Stand-in for androidx.compose.ui.text.SpanStyle (shortened name j2.b0_2): a foreground, b fontSize, c fontWeight, d fontStyle, e fontSynthesis, f fontFamily, g fontFeatureSettings, h letterSpacing, i baselineShift, j textGeometricTransform, k_2 localeList, l background, m textDecoration, n shadow, o drawStyle.
package j2;

import androidx.compose.ui.text.style.TextForegroundStyle;
import java.util.Objects;

public final class b0_2 {
    // Color.Unspecified and TextUnit.Unspecified, packed.
    static final long UNSPECIFIED_COLOR = 16L;
    static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    public final TextForegroundStyle a;
    public final long b;
    public final o2.k c;
    public final o2.i_2 d;
    public final o2.j_2 e;
    public final o2.p_2 f;
    public final String g;
    public final long h;
    public final u2.a_2 i;
    public final u2.l_2 j;
    public final q2.b_2 k_2;
    public final long l;
    public final u2.h_2 m;
    public final i1.q0_2 n;
    public final k1.d_2 o;

    public b0_2(TextForegroundStyle foreground, long fontSize, o2.k fontWeight, o2.i_2 fontStyle, o2.j_2 fontSynthesis,
            o2.p_2 fontFamily, String fontFeatureSettings, long letterSpacing, u2.a_2 baselineShift,
            u2.l_2 textGeometricTransform, q2.b_2 localeList, long background, u2.h_2 textDecoration, i1.q0_2 shadow,
            k1.d_2 drawStyle) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = textGeometricTransform;
        this.k_2 = localeList;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
        this.o = drawStyle;
    }

    // SpanStyle(color, ...) with the Kotlin default mask: bit n set means parameter n takes its default.
    public b0_2(long color, long fontSize, o2.k fontWeight, o2.i_2 fontStyle, o2.j_2 fontSynthesis, o2.p_2 fontFamily,
            String fontFeatureSettings, long letterSpacing, u2.a_2 baselineShift, u2.l_2 textGeometricTransform,
            q2.b_2 localeList, long background, u2.h_2 textDecoration, i1.q0_2 shadow, int mask) {
        // An omitted or unspecified colour is still wrapped as TextForegroundStyle.Color here,
        // whereas Compose's TextForegroundStyle.from gives TextForegroundStyle.Unspecified. The
        // merge below treats that wrapper as unspecified.
        this(new TextForegroundStyle.Color((mask & 1) != 0 ? UNSPECIFIED_COLOR : color),
                (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 16) != 0 ? null : fontSynthesis,
                (mask & 32) != 0 ? null : fontFamily,
                (mask & 64) != 0 ? null : fontFeatureSettings,
                (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                (mask & 256) != 0 ? null : baselineShift,
                (mask & 512) != 0 ? null : textGeometricTransform,
                (mask & 1024) != 0 ? null : localeList,
                (mask & 2048) != 0 ? UNSPECIFIED_COLOR : background,
                (mask & 4096) != 0 ? null : textDecoration,
                (mask & 8192) != 0 ? null : shadow,
                null);
    }

    // SpanStyle.merge: the other style's specified values win.
    public b0_2 merge(b0_2 other) {
        if (other == null) {
            return this;
        }
        TextForegroundStyle foreground = other.a == null || new TextForegroundStyle.Color(UNSPECIFIED_COLOR).equals(other.a) ? a : other.a;
        return new b0_2(foreground, other.b == UNSPECIFIED_UNIT ? b : other.b, other.c != null ? other.c : c,
                other.d != null ? other.d : d, other.e != null ? other.e : e, other.f != null ? other.f : f,
                other.g != null ? other.g : g, other.h == UNSPECIFIED_UNIT ? h : other.h, other.i != null ? other.i : i,
                other.j != null ? other.j : j, other.k_2 != null ? other.k_2 : k_2,
                other.l == UNSPECIFIED_COLOR ? l : other.l, other.m != null ? other.m : m, other.n != null ? other.n : n,
                other.o != null ? other.o : o);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b0_2)) {
            return false;
        }
        b0_2 span = (b0_2) other;
        return Objects.equals(a, span.a) && b == span.b && Objects.equals(c, span.c) && Objects.equals(d, span.d)
                && Objects.equals(e, span.e) && Objects.equals(f, span.f) && Objects.equals(g, span.g) && h == span.h
                && Objects.equals(i, span.i) && Objects.equals(j, span.j) && Objects.equals(k_2, span.k_2)
                && l == span.l && Objects.equals(m, span.m) && Objects.equals(n, span.n) && Objects.equals(o, span.o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i, j, k_2, l, m, n, o);
    }
}
