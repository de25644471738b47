// Stand-in for androidx.compose.ui.layout.MeasureResult (under the invented name layout.MeasureOutcome): size, alignment lines and placement block.
package layout;

public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final Object alignmentLines;
    public final Object placementBlock;

    public MeasureOutcome(int width, int height, Object alignmentLines, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
