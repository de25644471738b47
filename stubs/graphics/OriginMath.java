// Stand-in for androidx.compose.ui.graphics.TransformOrigin(x, y) (invented name graphics.OriginMath; the work is i1.s_2.i).
package graphics;

public final class OriginMath {
    private OriginMath() {
    }

    public static long pack(float pivotFractionX, float pivotFractionY) {
        return i1.s_2.i(pivotFractionX, pivotFractionY);
    }
}
