package state

import androidx.compose.ui.input.pointer.PointerEvent

/** Checks over a pointer event's changes. */
object ListUtils {
    /** Whether no pointer of the event is pressed. */
    @JvmStatic
    fun matches(event: PointerEvent): Boolean = event.changes.none { it.pressed }
}
