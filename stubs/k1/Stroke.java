// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (invented name k1.Stroke): the stroke's width, miter, cap and join.
package k1;

public final class Stroke extends d_2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = cap;
        this.join = join;
    }
}
