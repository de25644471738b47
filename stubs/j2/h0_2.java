// Stand-in for androidx.compose.ui.text.TextRange (shortened name j2.h0_2), a value class over a long packing start (high 32 bits) and end (low 32 bits).
package j2;

public final class h0_2 {
    public final long a;

    public h0_2(long packed) {
        this.a = packed;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    // equals-impl0
    public static boolean a(long first, long second) {
        return first == second;
    }

    // collapsed
    public static boolean b(long range) {
        return start(range) == end(range);
    }

    // max
    public static int d(long range) {
        return Math.max(start(range), end(range));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h0_2 && ((h0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(a) + ", " + end(a) + ")";
    }
}
