// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) (invented name graphics.ColorAlpha; the work is i1.x_2.b).
package graphics;

public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static long withAlpha(float alpha, long color) {
        return i1.x_2.b(alpha, color);
    }
}
