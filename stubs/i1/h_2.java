// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap, an ImageBitmap over an android.graphics.Bitmap (shortened name i1.h_2).
package i1;

import android.graphics.Bitmap;

public final class h_2 implements graphics.ImageBitmap {
    public final Bitmap a;

    public h_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
