// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (invented name k1.DrawScope; the shortened one is k1.e_2): s drawArc$default, I drawLine$default, L drawCircle$default; drawing does nothing here.
package k1;

public interface DrawScope extends e_2 {
    static void s(e_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, d_2 style, int mask) {
    }

    static void I(e_2 scope, long color, long start, long end, float strokeWidth, int mask) {
    }

    static void L(float radius, int mask, long color, long center, e_2 scope) {
    }
}
