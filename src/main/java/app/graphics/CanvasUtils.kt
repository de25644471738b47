@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

// Shared canvas instance without a backing bitmap.
val scratchCanvas = Canvas()

// Returns the Android canvas wrapped by a Compose canvas.
fun ComposeCanvas.toAndroidCanvas(): Canvas {
    // Throws ClassCastException unless this is an AndroidCanvas; reading internalCanvas relies on
    // the file's suppressions.
    return (this as AndroidCanvas).internalCanvas
}
