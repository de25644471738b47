// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size).
package androidx.compose.foundation.layout;

public final class FillElement implements b1.Modifier {
    public final int a;
    public final float b;

    /** direction 0 vertical, 1 horizontal, 2 both; fraction of the incoming maximum. */
    public FillElement(int direction, float fraction) {
        this.a = direction;
        this.b = fraction;
    }
}
