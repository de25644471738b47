// Stand-in for androidx.compose.ui.graphics RectangleShape and Color(long) (invented name graphics.GraphicsDefaults; the work is i1.s_2).
package graphics;

public final class GraphicsDefaults {
    private GraphicsDefaults() {
    }

    public static final ha.n_2 rectangleShape = i1.s_2.a;

    public static long colorOf(long color) {
        return i1.s_2.d(color);
    }
}
