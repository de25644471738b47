// Stand-in for androidx.compose.ui.graphics.Path (invented name app.graphics.GraphicsPath; a twin of i1.l0_2).
package app.graphics;

public interface GraphicsPath extends i1.l0_2 {
}
