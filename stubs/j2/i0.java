// Stand-in for androidx.compose.ui.text.TextStyle (shortened name j2.i0): a its SpanStyle, b its ParagraphStyle, c its PlatformTextStyle; d is TextStyle.Default.
package j2;

import androidx.compose.ui.text.style.TextForegroundStyle;
import java.util.Objects;

public final class i0 extends text.TextStyle {
    public static final i0 d = new i0(new b0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFF),
            new t_2(t_2.UNSPECIFIED, t_2.UNSPECIFIED, b0_2.UNSPECIFIED_UNIT, null, null, null, 0, t_2.UNSPECIFIED, null), null);

    public final b0_2 a;
    public final t_2 b;
    public final w_2 c;

    public i0(b0_2 spanStyle, t_2 paragraphStyle, w_2 platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
    }

    // TextStyle(color, fontSize, fontWeight, letterSpacing, ..., lineHeight) as the typography builds it. Bit 0 of
    // the mask defaults the colour, bit 1 the font size, bit 2 the weight and bit 7 the letter spacing; the int
    // argument is always 0 and the line height is always given.
    public i0(long color, long fontSize, o2.k fontWeight, long letterSpacing, int unused, long lineHeight, int mask) {
        this(new b0_2(color, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null,
                null, mask & 0x87 | 0xFF78),
                new t_2(t_2.UNSPECIFIED, t_2.UNSPECIFIED, lineHeight,
                        null, null, null, 0, t_2.UNSPECIFIED, null),
                null);
    }

    // copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ...) with the 24-bit Kotlin default
    // mask of TextStyle.copy: bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight.
    // The two trailing arguments are always null and keep this style's values.
    public static i0 a(i0 style, long color, long fontSize, o2.k fontWeight, o2.p_2 fontFamily, long letterSpacing,
            long lineHeight, Object unused1, Object unused2, int mask) {
        b0_2 span = style.a;
        t_2 paragraph = style.b;
        TextForegroundStyle foreground = (mask & 1) != 0 || color == b0_2.UNSPECIFIED_COLOR
                ? span.a : new TextForegroundStyle.Color(color);
        b0_2 newSpan = new b0_2(foreground, (mask & 2) != 0 ? span.b : fontSize, (mask & 4) != 0 ? span.c : fontWeight,
                span.d, span.e, (mask & 32) != 0 ? span.f : fontFamily, span.g, (mask & 128) != 0 ? span.h : letterSpacing,
                span.i, span.j, span.k_2, span.l, span.m, span.n, span.o);
        t_2 newParagraph = new t_2(paragraph.a, paragraph.b, (mask & 0x20000) != 0 ? paragraph.c : lineHeight,
                paragraph.d, paragraph.e, paragraph.f, paragraph.g, paragraph.h, paragraph.i);
        return new i0(newSpan, newParagraph, style.c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i0)) {
            return false;
        }
        i0 style = (i0) other;
        return Objects.equals(a, style.a) && Objects.equals(b, style.b) && Objects.equals(c, style.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
