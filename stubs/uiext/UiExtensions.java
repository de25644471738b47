// Stand-in for androidx.compose.ui.draw.ShadowKt.shadow (the work is ha.l_2.K) and a globe icon getter (invented name uiext.UiExtensions).
package uiext;

import androidx.compose.ui.Modifier;

public final class UiExtensions {
    private UiExtensions() {
    }

    private static o1.f_2 globe;

    /** shadow(elevation, shape, clip, ambientColor, spotColor) with clip defaulted (bit 4). */
    public static b1.Modifier shadow(Modifier modifier, float elevation, i1.r0_2 shape, long ambientColor, long spotColor, int mask) {
        return ha.l_2.K(modifier, elevation, shape, ambientColor, spotColor, mask);
    }

    /** The globe icon, built on first use: a named 24 by 24 vector (its path data is not in the code that uses it). */
    public static vector.ImageVector globeIcon() {
        if (globe == null) {
            globe = new o1.e_2("Globe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224).b();
        }
        return globe;
    }
}
