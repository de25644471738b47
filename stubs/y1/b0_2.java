// Stand-in for androidx.compose.ui.layout.Measurable (shortened name y1.b0_2): intrinsics X, e, U, Y and measure c; layout does nothing here.
package y1;

public interface b0_2 {
    /** minIntrinsicWidth(height). */
    default int X(int height) {
        return 0;
    }

    /** minIntrinsicHeight(width). */
    default int e(int width) {
        return 0;
    }

    /** maxIntrinsicWidth(height). */
    default int U(int height) {
        return 0;
    }

    /** maxIntrinsicHeight(width). */
    default int Y(int width) {
        return 0;
    }

    /** measure(constraints): an empty placeable. */
    default m0_2 c(long constraints) {
        return new m0_2();
    }
}
