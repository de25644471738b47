// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (under the invented name placement.PlacementScope): placing does nothing here.
package placement;

public class PlacementScope {
    public static void place(PlacementScope scope, Placeable placeable, long position) {
    }

    public static void placeWithLayerDefault(PlacementScope scope, Placeable placeable, int x, int y, Object layerBlock, int mask) {
    }
}
