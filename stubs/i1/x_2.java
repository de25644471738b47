// Stand-in for androidx.compose.ui.graphics.Color, a packed long: sRGB colours hold their ARGB in the high 32 bits (shortened name i1.x_2).
package i1;

public class x_2 {
    /** Black, White, Transparent. */
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long f = 0L;

    public final long a_3;

    public x_2(long value) {
        this.a_3 = value;
    }

    /** copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        if ((color & 0x3FL) == 0) {
            return (color & 0x00FFFFFFFFFFFFFFL) | ((long) (Math.max(0F, Math.min(1F, alpha)) * 255.0F + 0.5F) << 56);
        }
        return (color & ~0xFFC0L) | ((long) (Math.max(0F, Math.min(1F, alpha)) * 1023.0F + 0.5F) << 6);
    }

    /** equals-impl0. */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** toString-impl. */
    public static String i(long color) {
        int argb = s_2.x(color);
        // Only the sRGB layout is decoded here: a colour in another colour space is printed as if
        // its bits were sRGB, whereas Compose's Color prints its own components.
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0F + ", " + ((argb >> 8) & 0xFF) / 255.0F + ", " + (argb & 0xFF) / 255.0F
                + ", " + ((argb >>> 24) / 255.0F) + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && a_3 == ((x_2) other).a_3;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_3);
    }

    @Override
    public String toString() {
        return i(a_3);
    }
}
