// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (under the shortened name c0.d_2).
package c0;

public final class d_2 implements shape.RoundedShape {
    /** corner size in dp, or a percent of the shorter side when percent is set. */
    public final float a;
    public final boolean b;

    public d_2(float size, boolean percent) {
        this.a = size;
        this.b = percent;
    }
}
