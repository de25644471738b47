// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (shortened name e9.y_2): each call appends an o1 path node to I.
package e9;

import java.util.ArrayList;

public final class y_2 {
    /** the nodes. */
    public final ArrayList I = new ArrayList(32);

    public y_2(int unused, byte unused2) {
    }

    private y_2 add(Object node) {
        I.add(node);
        return this;
    }

    /** close(). */
    public y_2 g() {
        return add(o1.j_2.c);
    }

    /** moveTo(x, y). */
    public y_2 n(float x, float y) {
        return add(new o1.n_2(x, y));
    }

    /** lineTo(x, y). */
    public y_2 l(float x, float y) {
        return add(new o1.m_2(x, y));
    }

    /** lineToRelative(dx, dy). */
    public y_2 m(float dx, float dy) {
        return add(new o1.u_2(dx, dy));
    }

    /** horizontalLineTo(x). */
    public y_2 j(float x) {
        return add(new o1.l_2(x));
    }

    /** horizontalLineToRelative(dx). */
    public y_2 k(float dx) {
        return add(new o1.t_2(dx));
    }

    /** verticalLineTo(y). */
    public y_2 w(float y) {
        return add(new o1.a0_2(y));
    }

    /** verticalLineToRelative(dy). */
    public y_2 x(float dy) {
        return add(new o1.z_2(dy));
    }

    /** curveTo(x1, y1, x2, y2, x3, y3). */
    public y_2 h(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new o1.k_2(x1, y1, x2, y2, x3, y3));
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    public y_2 i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new o1.s_2(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /** reflectiveCurveTo(x1, y1, x2, y2). */
    public y_2 q(float x1, float y1, float x2, float y2) {
        return add(new o1.p_2(x1, y1, x2, y2));
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2). */
    public y_2 r(float dx1, float dy1, float dx2, float dy2) {
        return add(new o1.x_2(dx1, dy1, dx2, dy2));
    }

    /** arcToRelative(a, b, theta = 0, isMoreThanHalf, isPositiveArc, dx, dy). */
    public y_2 e(float a, float b, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) {
        return add(new o1.r_2(a, b, 0.0F, isMoreThanHalf, isPositiveArc, dx, dy));
    }
}
