/*
 * Runs one of three pointer-input gestures on the given PointerInputScope, chosen by kind, and
 * reports each of them to a GestureObserver.
 */
package app.chat.action

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class PipelineStep(
    val pointerScope: PointerInputScope,
    val observer: GestureObserver,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> detectPressWithObserver(pointerScope, observer)
            // Each gesture runs DispatchBlock's down-then-up body, so the observer gets onDown and
            // then onUp for every press.
            1 -> pointerScope.awaitEachGesture(DispatchBlock(observer))
            else -> pointerScope.detectDragGestures(
                onDragStart = { observer.onStart(it) },
                onDragEnd = { observer.onStop() },
                onDragCancel = { observer.onCancel() },
                onDrag = { _, dragAmount -> observer.onDrag(dragAmount) },
            )
        }
    }
}
