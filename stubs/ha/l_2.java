// Stand-in for a shortened grab-bag class ha.l_2: kotlin.ExceptionsKt.stackTraceToString and androidx.compose.ui.text.TextRangeKt.TextRange.
package ha;

import kotlin.ExceptionsKt;

public final class l_2 {
    private l_2() {
    }

    /** Throwable.stackTraceToString(). */
    public static String L(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low 32 bits (the class made is j2.h0_2). */
    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    // Material icons (androidx.compose.material.icons) as ImageVectors.
    private static o1.f_2 icon_r;

    /** Icons.Rounded.CheckCircle (ready, runtime defaults), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 r() {
        if (icon_r == null) {
            icon_r = new o1.e_2("Rounded.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_r;
    }

    private static o1.f_2 icon_t;

    /** Icons.Rounded.Language (web search and fetch tools), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 t() {
        if (icon_t == null) {
            icon_t = new o1.e_2("Rounded.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_t;
    }

    private static o1.f_2 icon_q;

    /** Icons.Rounded.Add (add header), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 q() {
        if (icon_q == null) {
            icon_q = new o1.e_2("Rounded.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_q;
    }

    /** The Rounded.Download vector, built and stored here by the code that draws it on first use. */
    public static o1.f_2 d;

    /** The AutoMirrored.Rounded.KeyboardArrowRight vector, built and stored here by the code that draws it on first use. */
    public static o1.f_2 a;

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) with clip defaulted (bit 4): the values are kept, shadows draw nothing. */
    public static b1.Modifier K(androidx.compose.ui.Modifier modifier, float elevation, i1.r0_2 shape, long ambientColor, long spotColor, int mask) {
        return b1.q_2.Element.on(modifier, "shadow", elevation, shape, ambientColor, spotColor);
    }
}
