// Stand-in for androidx.compose.material3.IconKt.Icon (for an ImageVector or a Painter; shortened name m0.c1_2): drawing does nothing.
package m0;

public final class c1_2 {
    public static void b(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            p0.p_2 composer, int changed, int defaults) {
    }
}
