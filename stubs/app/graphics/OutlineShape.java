// Stand-in for androidx.compose.ui.graphics.Shape with its createOutline(size, layoutDirection, density) (invented names app.graphics.OutlineShape, createConnection).
package app.graphics;

public interface OutlineShape extends i1.r0_2 {
    ChatState createConnection(long size, units.Direction direction, units.Density density);
}
