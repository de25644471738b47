// Stand-in for androidx.compose.ui.node.LayoutModifierNode (under the invented name node.MeasuringNode).
package node;

public interface MeasuringNode {
    layout.MeasureOutcome measure(layout.MeasureContext scope, layout.MeasurableItem measurable, long constraints);
}
