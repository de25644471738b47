// Stand-in for androidx.compose.ui.unit.Density (under the shortened name v2.b_2).
package v2;

public interface b_2 {
    float getDensity();

    default float getFontScale() {
        return 1.0F;
    }

    /** toPx(dp). */
    default float G(float dp) {
        return dp * getDensity();
    }

    /** roundToPx(dp). */
    default int P(float dp) {
        float px = G(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** toDp(px). */
    default float toDp(float px) {
        return px / getDensity();
    }
}
