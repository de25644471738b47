/*
 * Packs two pointer-input gesture bodies into one suspend function object, picked by the
 * constructor used: one reports a single press and its release to a GestureObserver, the other
 * repeats a given block on each gesture while a coroutine context stays active.
 */
package app.chat.action

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

class DispatchBlock : suspend (AwaitPointerEventScope) -> Unit {
    /**
     * 0 selects the observer body and 1 the repeating block; invoke dispatches on it, and target
     * holds the matching observer or block.
     */
    val kind: Int
    val target: Any?
    val context: CoroutineContext?

    constructor(observer: GestureObserver) {
        kind = 0
        target = observer
        context = null
    }

    constructor(context: CoroutineContext, block: suspend AwaitPointerEventScope.() -> Unit) {
        kind = 1
        this.context = context
        target = block
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (kind) {
            0 -> {
                val observer = target as GestureObserver
                val down = scope.awaitFirstDown(requireUnconsumed = false)
                observer.onDown()
                // Waits until the pointer that went down is released.
                do {
                    val event = scope.awaitPointerEvent(PointerEventPass.Main)
                } while (event.changes.any { it.id == down.id && it.pressed })
                observer.onUp()
            }
            else -> {
                val gestureContext = context!!
                val block = target as suspend AwaitPointerEventScope.() -> Unit
                // Each pass runs the block, then waits for every pointer to lift, so the next pass
                // starts on a fresh gesture.
                while (gestureContext.isActive) {
                    try {
                        scope.block()
                        scope.awaitAllPointersUp()
                    } catch (e: CancellationException) {
                        // A cancellation thrown inside the block while the context is still active
                        // ends only that gesture, not the loop.
                        if (!gestureContext.isActive) {
                            throw e
                        }
                        scope.awaitAllPointersUp()
                    }
                }
            }
        }
    }
}
