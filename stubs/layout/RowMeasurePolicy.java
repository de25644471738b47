// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (under the invented name layout.RowMeasurePolicy).
package layout;

/**
 * Measures nothing, unlike the library's row policy.
 */
public class RowMeasurePolicy implements measure.MeasurePolicy {
    public final Object horizontalArrangement;
    public final Object verticalAlignment;

    public RowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }
}
