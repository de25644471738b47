// Stand-in for androidx.compose.ui.geometry.Rect: left, top, right, bottom (shortened name h1.d_2).
package h1;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** The height: bottom minus top. */
    public float c() {
        return d - b;
    }
}
