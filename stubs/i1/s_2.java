// Stand-in for androidx.compose.ui.graphics ColorKt, RectangleShapeKt, TransformOriginKt and RectHelper_androidKt members (shortened grab-bag name i1.s_2).
package i1;

public final class s_2 {
    private s_2() {
    }

    /** RectangleShape. */
    public static final ha.n_2 a = new ha.n_2();

    /** Color(color: Long): the ARGB in the low 32 bits, sRGB. */
    public static long d(long color) {
        return (color & 0xFFFFFFFFL) << 32;
    }

    /** Color(color: Int). */
    public static long c(int color) {
        return d(color & 0xFFFFFFFFL);
    }

    /** Color.toArgb() of an sRGB colour. */
    public static int x(long color) {
        return (int) (color >>> 32);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY), two floats packed in a long. */
    public static long i(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
    }

    /** Rect.toAndroidRect(). */
    public static android.graphics.Rect t(h1.d_2 rect) {
        return new android.graphics.Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
    }
}
