// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (under the shortened name x.p0_2).
package x;

public final class p0_2 {
    public static q0_2 a(b_2 horizontalArrangement, b1.h_2 verticalAlignment, p0.p_2 composer, int changed) {
        return new q0_2(horizontalArrangement, verticalAlignment);
    }
}
