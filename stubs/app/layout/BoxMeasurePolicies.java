// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (under the invented name app.layout.BoxMeasurePolicies).
package app.layout;

public final class BoxMeasurePolicies {
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return layout.BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
