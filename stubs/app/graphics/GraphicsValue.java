// Stand-in for androidx.compose.ui.graphics.ColorMatrix, a 4x5 matrix of floats (invented name app.graphics.GraphicsValue).
package app.graphics;

public final class GraphicsValue {
    public final float[] values;

    public GraphicsValue(float[] values) {
        this.values = values;
    }
}
