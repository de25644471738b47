// Stand-in for androidx.compose.foundation.layout.BoxKt (under the invented name layout.BoxLayout): boxMeasurePolicy, and Box without content (which shows nothing).
package layout;

public final class BoxLayout {
    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy() {
        };
    }

    public static void box(androidx.compose.ui.Modifier modifier, p0.p_2 composer, int changed) {
    }
}
