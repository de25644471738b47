// Stand-in for androidx.compose.material3.AndroidMenu_androidKt (DropdownMenu, DropdownMenuItem; shortened name m0.q_2): they run their content.
package m0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class q_2 {
    // DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content): the content shows while expanded.
    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Function3 content, p0.p_2 composer, int changed, int defaults) {
        if (expanded) content.invoke(x.u_2.a, composer, 6);
    }

    // DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding)
    public static void b(Function2 text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Function2 leadingIcon,
            boolean enabled, Object colors, Object contentPadding, p0.p_2 composer, int changed) {
        if (leadingIcon != null) leadingIcon.invoke(composer, 0);
        text.invoke(composer, 0);
    }
}
