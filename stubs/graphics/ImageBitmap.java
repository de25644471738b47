// Stand-in for androidx.compose.ui.graphics.ImageBitmap (invented name graphics.ImageBitmap; i1.h_2 is the one made).
package graphics;

public interface ImageBitmap extends androidx.compose.ui.graphics.ImageBitmap {
}
