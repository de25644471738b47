// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

fun Bitmap.asImageBitmap(): ImageBitmap = i1.h_2(this)
