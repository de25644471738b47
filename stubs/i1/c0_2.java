// Stand-in for androidx.compose.ui.graphics.GraphicsContext (shortened name i1.c0_2).
package i1;

public interface c0_2 {
}
