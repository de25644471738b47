// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (awaitFirstDown).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** The first pressed change of the next events (no change is consumed here, so requireUnconsumed changes nothing). */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        awaitPointerEvent(pass).changes.firstOrNull { it.pressed }?.let { return it }
    }
}
