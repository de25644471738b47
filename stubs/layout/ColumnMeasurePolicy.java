// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (under the invented name layout.ColumnMeasurePolicy).
package layout;

/**
 * Measures nothing, unlike the library's column policy.
 */
public final class ColumnMeasurePolicy implements measure.MeasurePolicy {
    public final Object verticalArrangement;
    public final Object horizontalAlignment;

    public ColumnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
