// Stand-in for the lazy layout's beyond-bounds modifier element (shortened name z.l_2); layout does nothing here.
package z;

public final class l_2 implements b1.Modifier {
    public l_2(Object beyondBoundsState, u1.g_2 beyondBoundsInfo, Object layoutDirection, Object orientation) {
    }
}
