// Stand-in for androidx.compose.ui.unit.DensityImpl (under the shortened name v2.c_2).
package v2;

/**
 * Equality here is by identity, unlike Compose's DensityImpl, a data class that compares density
 * and fontScale.
 */
public final class c_2 implements b_2 {
    public final float a;
    public final float b;

    public c_2(float density, float fontScale) {
        this.a = density;
        this.b = fontScale;
    }

    @Override
    public float getDensity() {
        return a;
    }

    @Override
    public float getFontScale() {
        return b;
    }
}
