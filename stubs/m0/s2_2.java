// Stand-in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator (shortened name m0.s2_2): drawing does nothing.
package m0;

public final class s2_2 {
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            p0.p_2 composer, int changed, int defaults) {
    }
}
