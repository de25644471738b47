// Stand-in for androidx.compose.ui.geometry.Offset boxed, as a tap handler receives it (invented name app.graphics.DrawScope; the work is h1.c_2).
package app.graphics;

public final class DrawScope extends h1.c_2 {
    public final long packedValue;

    public DrawScope(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
    }

    /** Offset.x. */
    public static float xOf(long offset) {
        return h1.c_2.d(offset);
    }
}
