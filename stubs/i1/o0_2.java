// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope, the receiver of graphicsLayer blocks: it holds the values set (shortened name i1.o0_2).
package i1;

public class o0_2 {
    public float alpha = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float rotationZ;
    /** TransformOrigin.Center. */
    public long transformOrigin = s_2.i(0.5F, 0.5F);
    /** the layer's size, a packed h1.f_2. */
    public long size;

    /** alpha. */
    public void b(float value) {
        alpha = value;
    }

    /** rotationZ. */
    public void f(float value) {
        rotationZ = value;
    }

    /** scaleX. */
    public void g(float value) {
        scaleX = value;
    }

    /** scaleY. */
    public void h(float value) {
        scaleY = value;
    }

    /** transformOrigin. */
    public void m(long value) {
        transformOrigin = value;
    }
}
