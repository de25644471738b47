// Stand-in for androidx.compose.ui.layout.Placeable (shortened name y1.m0_2): I the measured width, J the measured height.
package y1;

public class m0_2 extends layout.MeasuredItem {
    public int I;
    public int J;
}
