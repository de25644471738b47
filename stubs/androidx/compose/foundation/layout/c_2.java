// Stand-in for androidx.compose.foundation.layout.SizeKt (under the shortened name c_2).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final FillElement a = new FillElement(1, 1.0F);
    public static final FillElement b = new FillElement(0, 1.0F);
    public static final FillElement c = new FillElement(2, 1.0F);

    /** fillMaxWidth(fraction). */
    public static b1.Modifier c(Modifier modifier, float fraction) {
        return modifier.i(fraction == 1.0F ? a : new FillElement(1, fraction));
    }

    /** height(dp). */
    public static b1.Modifier e(Modifier modifier, float height) {
        // Compose's height builds a SizeElement with equal minimum and maximum heights; this stub
        // only calls b1.q_2.Element.on with the name and value.
        return b1.q_2.Element.on(modifier, "height", height);
    }

    /** heightIn(min, max). */
    public static b1.Modifier f(Modifier modifier, float min, float max) {
        return b1.q_2.Element.on(modifier, "heightIn", min, max);
    }

    /** heightIn with defaults: bit 1 leaves min unspecified, bit 2 max. */
    public static b1.Modifier g(Modifier modifier, float min, float max, int mask) {
        return f(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** size(dp). */
    public static b1.Modifier k(Modifier modifier, float size) {
        return p(modifier, size, size);
    }

    /** width(dp). */
    public static b1.Modifier o(Modifier modifier, float width) {
        return b1.q_2.Element.on(modifier, "width", width);
    }

    /** size(width, height). */
    public static b1.Modifier p(Modifier modifier, float width, float height) {
        return b1.q_2.Element.on(modifier, "size", width, height);
    }
}
