// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (shortened name a2.b2_2): I the size, C the canvas, J the transform; drawing does nothing, so no draw context is built here.
package a2;

public class b2_2 {
    public long size;
    public androidx.compose.ui.graphics.Canvas canvas;
    public Object J;

    public long I() {
        return size;
    }

    public androidx.compose.ui.graphics.Canvas C() {
        return canvas;
    }
}
