// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo, one node of a vector path (shortened name o1.a0_2).
package o1;

public final class a0_2 {
    public final float y;

    public a0_2(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "VerticalTo(" + y + ")";
    }
}
