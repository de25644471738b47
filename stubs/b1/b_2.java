// Stand-in for androidx.compose.ui.BiasAlignment and the Alignment.Companion constants (under the shortened name b1.b_2).
package b1;

public final class b_2 implements i_2 {
    public static final b_2 I = new b_2(-1, -1);
    public static final b_2 J = new b_2(0, -1);
    public static final b_2 K = new b_2(1, -1);
    public static final b_2 L = new b_2(-1, 0);
    public static final b_2 M = new b_2(0, 0);
    public static final b_2 N = new b_2(1, 0);
    public static final b_2 O = new b_2(-1, 1);
    public static final b_2 P = new b_2(0, 1);
    public static final b_2 Q = new b_2(1, 1);
    public static final Vertical R = new Vertical(-1);
    public static final Vertical S = new Vertical(0);
    public static final Vertical T = new Vertical(1);
    public static final c_2 U = new c_2(-1);
    public static final c_2 V = new c_2(0);
    public static final c_2 W = new c_2(1);

    public final float a;
    public final float b;

    public b_2(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    @Override
    public long a(long size, long space, v2.k layoutDirection) {
        int x = new c_2(a).a((int) (size >> 32), (int) (space >> 32), layoutDirection);
        int y = new Vertical(b).a((int) size, (int) space);
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** BiasAlignment.Vertical. */
    public static final class Vertical implements h_2 {
        public final float a;

        public Vertical(float bias) {
            this.a = bias;
        }

        @Override
        public int a(int size, int space) {
            return Math.round((space - size) / 2.0F * (1 + a));
        }
    }
}
