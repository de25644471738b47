// Stand-in for androidx.compose.foundation BackgroundKt / ClickableKt modifiers (under the shortened name a_2).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class a_2 {
    /** background(brush). */
    public static b1.Modifier a(Modifier modifier, Object brush) {
        return b1.q_2.Element.on(modifier, "background", brush);
    }

    /** background(color, shape). */
    public static b1.Modifier b(Modifier modifier, long color, Object shape) {
        return b1.q_2.Element.on(modifier, "background", color, shape);
    }

    /** clickable(interactionSource, indication, enabled, label, role, onClick) with defaults. */
    public static b1.Modifier e(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            Object onClick, int mask) {
        return b1.q_2.Element.on(modifier, "clickable", onClick, enabled);
    }

    /** clickable(enabled, label, onClick) with defaults. */
    public static b1.Modifier f(int mask, androidx.compose.ui.Modifier modifier, Object onClick, Object label, boolean enabled) {
        return b1.q_2.Element.on(modifier, "clickable", onClick, (mask & 1) != 0 || enabled);
    }

    /** combinedClickable(onClick, onLongClick). */
    public static b1.Modifier h(Modifier modifier, Object onClick, Object onLongClick) {
        return b1.q_2.Element.on(modifier, "clickable", onClick, onLongClick);
    }
}
