// Stand-in for androidx.compose.ui.geometry.Offset's x and y of a packed offset, as the velocity tracker files them (invented name app.shapes.WindowBuckets).
package app.shapes;

public final class WindowBuckets {
    private WindowBuckets() {
    }

    /** Offset.x. */
    public static float lowerBound(long offset) {
        return h1.c_2.d(offset);
    }

    /** Offset.y. */
    public static float upperBound(long offset) {
        return h1.c_2.e(offset);
    }
}
