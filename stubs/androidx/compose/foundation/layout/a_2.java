// Stand-in for androidx.compose.foundation.layout.PaddingKt / OffsetKt / IntrinsicKt modifiers (under the shortened name a_2).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    /** height(IntrinsicSize.Min). */
    public static b1.Modifier d(Modifier modifier) {
        return b1.q_2.Element.on(modifier, "intrinsicHeight");
    }

    /** offset { IntOffset }. */
    public static b1.Modifier e(Object offset) {
        return b1.q_2.Element.on(b1.n_2.a, "offset", offset);
    }

    /** offset(x, y). */
    public static b1.Modifier f(Modifier modifier, float x, float y) {
        return b1.q_2.Element.on(modifier, "offset", x, y);
    }

    /** padding(PaddingValues). */
    public static b1.Modifier h(Modifier modifier, x.l0_2 padding) {
        return b1.q_2.Element.on(modifier, "padding", padding);
    }

    /** padding(all). */
    public static b1.Modifier i(Modifier modifier, float all) {
        return l(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static b1.Modifier j(Modifier modifier, float horizontal, float vertical) {
        return l(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: bit 1 leaves horizontal 0, bit 2 vertical. */
    public static b1.Modifier k(Modifier modifier, float horizontal, float vertical, int mask) {
        return j(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static b1.Modifier l(Modifier modifier, float start, float top, float end, float bottom) {
        return h(modifier, new x.l0_2(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 leave start, top, end, bottom 0. */
    public static b1.Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return l(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom);
    }
}
