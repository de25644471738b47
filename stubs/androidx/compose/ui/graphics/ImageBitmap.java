// Stand-in for androidx.compose.ui.graphics.ImageBitmap (the widest of its names; i1.h_2 is the one made, from a Bitmap).
package androidx.compose.ui.graphics;

public interface ImageBitmap {
}
