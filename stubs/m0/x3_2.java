// Stand-in for androidx.compose.material3.SurfaceKt.Surface (shortened name m0.x3_2): runs its content.
package m0;

import kotlin.jvm.functions.Function2;

public final class x3_2 {
    public static void a(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, p0.p_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
