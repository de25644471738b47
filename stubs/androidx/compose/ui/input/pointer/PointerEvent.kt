// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (the changes of one pointer event).
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>) {
    /** The changes as the shortened-name side reads them (u1.r_2: id, packed position, pressed). */
    val a: List<u1.r_2> get() = changes.map { u1.r_2(it.id, it.position.packedValue, it.pressed) }
}
