// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo, one node of a vector path (shortened name o1.n_2).
package o1;

public final class n_2 {
    public final float x;
    public final float y;

    public n_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "MoveTo(" + x + ", " + y + ")";
    }
}
