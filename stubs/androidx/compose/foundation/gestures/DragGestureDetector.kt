// Stand-in for androidx.compose.foundation.gestures.DragGestureDetectorKt (detectDragGestures, without touch slop).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** Each gesture: start at the down position, a drag amount per move of that pointer, end when it lifts. */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {
    awaitEachGesture {
        var last = awaitFirstDown(requireUnconsumed = false)
        onDragStart(last.position)
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == last.id }
            if (change == null) {
                onDragCancel()
                break
            }
            if (!change.pressed) {
                onDragEnd()
                break
            }
            val x = change.position.x - last.position.x
            val y = change.position.y - last.position.y
            onDrag(change, Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)))
            last = change
        }
    }
}
