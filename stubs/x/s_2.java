// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (under the shortened name x.s_2).
package x;

public final class s_2 {
    public static t_2 a(d_2 verticalArrangement, Object horizontalAlignment, p0.p_2 composer, int changed) {
        return new t_2(verticalArrangement, horizontalAlignment);
    }
}
