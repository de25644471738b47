// Stand-in for androidx.compose.ui.layout.Placeable (under the invented name placement.Placeable).
package placement;

public class Placeable {
    public int width;
    public int height;
}
