// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, RoundedCornerShape(dp); shortened name c0.e_2).
package c0;

public final class e_2 {
    /** CircleShape: corners at half of the shorter side. */
    public static final d_2 a = new d_2(50, true);

    /** RoundedCornerShape(dp). */
    public static d_2 a(float size) {
        return new d_2(size, false);
    }
}
