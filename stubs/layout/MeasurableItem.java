// Stand-in for androidx.compose.ui.layout.Measurable (under the invented name layout.MeasurableItem).
package layout;

public interface MeasurableItem {
    MeasuredItem measure(long constraints);
}
