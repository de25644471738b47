// Stand-in for androidx.compose.foundation.shape CircleShape and RoundedCornerShape(dp) (invented name shape.RoundedShapes; the work is c0.e_2).
package shape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static final RoundedShape circle = c0.e_2.a;

    public static RoundedShape rounded(float size) {
        return c0.e_2.a(size);
    }
}
