// Stand-in for androidx.compose.ui.layout.MeasureScope (under the invented name layout.MeasureContext): roundToPx and layout.
package layout;

public class MeasureContext {
    public float density = 1.0F;

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public MeasureOutcome layout(int width, int height, Object alignmentLines, Object placementBlock) {
        return new MeasureOutcome(width, height, alignmentLines, placementBlock);
    }
}
