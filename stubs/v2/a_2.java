// Stand-in for androidx.compose.ui.unit.Constraints, packed in a long as (minWidth, maxWidth, minHeight, maxHeight) 16 bits each (shortened name v2.a_2).
package v2;

public final class a_2 {
    private static final int INFINITY = Integer.MAX_VALUE;

    private static int part(long constraints, int index) {
        int value = (int) ((constraints >>> (index * 16)) & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long packed = 0;
        int[] values = {minWidth, maxWidth, minHeight, maxHeight};
        for (int i = 0; i < 4; i++) {
            long v = values[i] == INFINITY ? 0xFFFF : Math.min(values[i], 0xFFFE);
            packed |= v << (i * 16);
        }
        return packed;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with defaults: bits 1, 2, 4, 8 keep the old value. */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, long constraints) {
        return b((mask & 1) != 0 ? part(constraints, 0) : minWidth, (mask & 2) != 0 ? h(constraints) : maxWidth,
                (mask & 4) != 0 ? part(constraints, 2) : minHeight, (mask & 8) != 0 ? g(constraints) : maxHeight);
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return part(constraints, 3);
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return part(constraints, 1);
    }
}
