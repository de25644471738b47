// Stand-in for a drag-gesture block of androidx.compose.foundation.gestures.DraggableKt (shortened name v.z_2): no pointer events arrive here, so no drag starts and it waits until cancelled.
package v

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

class z_2(
    @JvmField val state: Any?,
    @JvmField val pointerScope: Any?,
    @JvmField val onDragStart: Any?,
    @JvmField val onDragEnd: Any?,
    @JvmField val onDragCancel: Any?,
    @JvmField val onDragStop: Any?,
    @JvmField val onDrag: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = awaitCancellation()
}
