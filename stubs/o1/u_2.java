// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo, one node of a vector path (shortened name o1.u_2).
package o1;

public final class u_2 {
    public final float dx;
    public final float dy;

    public u_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "RelativeLineTo(" + dx + ", " + dy + ")";
    }
}
