// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt (shortened name y1.s0_2): e is boundsInWindow; nothing is laid out, so the bounds are empty.
package y1;

public final class s0_2 {
    private s0_2() {
    }

    public static h1.d_2 e(n_2 coordinates) {
        return new h1.d_2(0F, 0F, 0F, 0F);
    }
}
