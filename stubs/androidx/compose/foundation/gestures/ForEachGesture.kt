// Stand-in for androidx.compose.foundation.gestures.ForEachGestureKt (awaitEachGesture, awaitAllPointersUp).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Runs block for each gesture while the coroutine is active; the next gesture starts once every pointer is up. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    awaitPointerEventScope {
        while (currentCoroutineContext().isActive) {
            block()
            awaitAllPointersUp()
        }
    }
}

/** Returns at once when no pointer of the current event is pressed, else waits for an event without one. */
suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    if (currentEvent.changes.any { it.pressed }) {
        while (awaitPointerEvent(PointerEventPass.Final).changes.any { it.pressed }) {
        }
    }
}
