// Stand-in for androidx.compose.ui.graphics.PathFillType's values as the vector code reads them (shortened name o1.h0_2): a is NonZero.
package o1;

public final class h0_2 {
    public static final int a = 0;
    public static final int b = 1;

    private h0_2() {
    }
}
