// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (under the shortened name x.q0_2; one with its twin layout.RowMeasurePolicy).
package x;

public final class q0_2 extends layout.RowMeasurePolicy {
    public final b_2 a;
    public final b1.h_2 b;

    public q0_2(b_2 horizontalArrangement, b1.h_2 verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
        this.a = horizontalArrangement;
        this.b = verticalAlignment;
    }
}
