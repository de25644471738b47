// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (under the invented name layout.PlacementContext): place puts nothing anywhere here.
package layout;

public class PlacementContext {
    public static void place(PlacementContext scope, MeasuredItem placeable, int x, int y) {
    }
}
