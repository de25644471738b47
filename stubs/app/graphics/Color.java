// Stand-in for androidx.compose.ui.graphics.Color boxed (invented name app.graphics.Color; the work is i1.x_2).
package app.graphics;

public final class Color extends i1.x_2 {
    public Color(long value) {
        super(value);
    }
}
