// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo, one node of a vector path (shortened name o1.l_2).
package o1;

public final class l_2 {
    public final float x;

    public l_2(float x) {
        this.x = x;
    }

    @Override
    public String toString() {
        return "HorizontalTo(" + x + ")";
    }
}
