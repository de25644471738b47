// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (under the shortened name b1.c_2; callers also hold it as a vertical alignment).
package b1;

public final class c_2 implements g_2, h_2 {
    public final float a;

    public c_2(float bias) {
        this.a = bias;
    }

    @Override
    public int a(int size, int space, v2.k layoutDirection) {
        float bias = layoutDirection == v2.k.Ltr ? a : -a;
        return Math.round((space - size) / 2.0F * (1 + bias));
    }

    @Override
    public int a(int size, int space) {
        return Math.round((space - size) / 2.0F * (1 + a));
    }
}
