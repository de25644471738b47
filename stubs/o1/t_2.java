// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo, one node of a vector path (shortened name o1.t_2).
package o1;

public final class t_2 {
    public final float dx;

    public t_2(float dx) {
        this.dx = dx;
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(" + dx + ")";
    }
}
