// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (waits for the next pointer event).
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope {
    /** The last event read (an empty one before the first). */
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
