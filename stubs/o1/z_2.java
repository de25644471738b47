// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo, one node of a vector path (shortened name o1.z_2).
package o1;

public final class z_2 {
    public final float dy;

    public z_2(float dy) {
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(" + dy + ")";
    }
}
