// Stand-in for androidx.compose.foundation.layout.ColumnKt (under the invented name layout.ColumnLayout): columnMeasurePolicy.
package layout;

public final class ColumnLayout {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, p0.p_2 composer, int changed) {
        return new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
