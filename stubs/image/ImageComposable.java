// Stand-in for androidx.compose.foundation.ImageKt.Image(bitmap, contentDescription, modifier, contentScale) (invented name image.ImageComposable): drawing does nothing.
package image;

public final class ImageComposable {
    private ImageComposable() {
    }

    public static void image(graphics.ImageBitmap bitmap, String contentDescription, androidx.compose.ui.Modifier modifier,
            Object contentScale, p0.p_2 composer, int changed) {
    }
}
