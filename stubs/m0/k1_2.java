// Stand-in for androidx.compose.material3.ButtonKt, IconButtonKt and DividerKt (Button, TextButton, IconButton, HorizontalDivider; shortened name m0.k1_2): each runs its content.
package m0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class k1_2 {
    // Button(onClick, modifier, enabled, shape, colors, elevation, border, content)
    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, s_2 colors,
            Object elevation, Object border, Function3 content, p0.p_2 composer, int changed, int defaults) {
        content.invoke(x.s0_2.a, composer, 6);
    }

    // TextButton(onClick, modifier, enabled, shape, colors, border, content)
    public static void f(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Function3 content, p0.p_2 composer, int changed, int defaults) {
        content.invoke(x.s0_2.a, composer, 6);
    }

    // IconButton(onClick, modifier, enabled, colors, content)
    public static void d(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Function2 content, p0.p_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    // HorizontalDivider(modifier, thickness, color): drawing does nothing.
    public static void c(androidx.compose.ui.Modifier modifier, float thickness, long color, p0.p_2 composer, int changed) {
    }
}
