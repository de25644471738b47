// Stand-in for androidx.compose.ui.layout.Placeable (under the invented name layout.MeasuredItem): its measured width and height.
package layout;

public class MeasuredItem {
    public int width;
    public int height;
}
