// Stand-in for androidx.compose.ui.geometry.Size, two floats packed in a long: width high, height low (shortened name h1.f_2).
package h1;

public class f_2 {
    /** width. */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** height. */
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** minDimension. */
    public static float c(long size) {
        return Math.min(Math.abs(d(size)), Math.abs(b(size)));
    }
}
