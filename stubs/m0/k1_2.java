// Stand-in for androidx.compose.material3.ButtonKt, IconButtonKt and DividerKt (Button, TextButton, IconButton, HorizontalDivider; shortened name m0.k1_2): each runs its content; a Button or TextButton also keeps its onClick under the texts it shows (clicks), as a tap would find it.
package m0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class k1_2 {
    /** The buttons composed so far, by each text their content shows: what a tap on that button runs. */
    public static final java.util.Map<String, kotlin.jvm.functions.Function0> clicks = new java.util.HashMap<>();

    private static void button(kotlin.jvm.functions.Function0 onClick, Function3 content, p0.p_2 composer) {
        int from = c4_2.shown.size();
        content.invoke(x.s0_2.a, composer, 6);
        for (String text : new java.util.ArrayList<>(c4_2.shown.subList(from, c4_2.shown.size()))) {
            clicks.put(text, onClick);
        }
    }

    // Button(onClick, modifier, enabled, shape, colors, elevation, border, content)
    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, s_2 colors,
            Object elevation, Object border, Function3 content, p0.p_2 composer, int changed, int defaults) {
        button(onClick, content, composer);
    }

    // TextButton(onClick, modifier, enabled, shape, colors, border, content)
    public static void f(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Function3 content, p0.p_2 composer, int changed, int defaults) {
        button(onClick, content, composer);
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
