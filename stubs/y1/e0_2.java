// Stand-in for androidx.compose.ui.layout.MeasureScope (shortened name y1.e0_2); layout does nothing here.
package y1;

public interface e0_2 {
    /** layout(width, height, alignmentLines, placementBlock): layout does nothing here. */
    default d0_2 Q(int width, int height, java.util.Map alignmentLines, d9.c_2 placementBlock) {
        return new d0_2() {
        };
    }
}
