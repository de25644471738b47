// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (under the shortened name x.t_2).
package x;

public final class t_2 {
    public final d_2 a;
    public final Object b;

    public t_2(d_2 verticalArrangement, Object horizontalAlignment) {
        this.a = verticalArrangement;
        this.b = horizontalAlignment;
    }
}
