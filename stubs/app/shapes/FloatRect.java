// Stand-in for androidx.compose.ui.geometry.Rect with its edges by name (invented name app.shapes.FloatRect; h1.d_2 is its shortened twin).
package app.shapes;

public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
