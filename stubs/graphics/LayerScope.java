// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (invented name graphics.LayerScope; the work is i1.o0_2).
package graphics;

public class LayerScope extends i1.o0_2 {
    /** scaleX. */
    public void applyHorizontal(float value) {
        g(value);
    }

    /** scaleY. */
    public void applyVertical(float value) {
        h(value);
    }

    /** transformOrigin. */
    public void applyPivot(long value) {
        m(value);
    }
}
