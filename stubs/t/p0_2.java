// Stand-in for small androidx.compose.foundation and unit helpers (shortened name t.p0_2): Image (which draws nothing here), sp, and kotlin's getProgressionLastElement.
package t;

public final class p0_2 {
    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha)
    public static void c(Object painter, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment, Object contentScale, float alpha, p0.p_2 composer, int changed, int mask) {
    }

    // Image(bitmap, contentDescription, modifier, contentScale)
    public static void d(Object bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, Object contentScale, p0.p_2 composer, int changed) {
    }

    public static int r(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    // Int.sp: the Sp unit type in the high bits, the value's float bits in the low ones.
    public static long t(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    // Double.sp
    public static long s(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
