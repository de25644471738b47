// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo, one node of a vector path (shortened name o1.p_2).
package o1;

public final class p_2 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public p_2(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public String toString() {
        return "ReflectiveCurveTo(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")";
    }
}
