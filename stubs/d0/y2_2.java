// Stand-in for androidx.compose.ui.text.input.OffsetMapping (shortened name d0.y2_2): a is originalToTransformed; the identity here.
package d0;

public class y2_2 {
    public int a(int offset) {
        return offset;
    }
}
