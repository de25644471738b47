// Stand-in for androidx.compose.material3.IconKt.Icon (invented name material.IconComposable; the work is m0.c1_2.b).
package material;

public final class IconComposable {
    public static void icon(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            p0.p_2 composer, int changed, int defaults) {
        m0.c1_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
