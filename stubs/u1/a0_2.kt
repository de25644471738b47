// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (shortened name u1.a0_2), entered from u1.b0_2 through G0 (awaitPointerEventScope): no pointer events arrive here.
package u1

import kotlinx.coroutines.awaitCancellation

interface a0_2 : v2.b_2 {
    /** awaitPointerEvent(pass): no events arrive, so this waits until the coroutine is cancelled. */
    suspend fun b(pass: i_2): androidx.compose.ui.input.pointer.PointerEvent = awaitCancellation()
}

/** awaitPointerEventScope(block): runs block in an event scope with this scope's density. */
suspend fun <R> b0_2.G0(block: suspend a0_2.() -> R): R {
    val outer = this
    val scope = object : a0_2 {
        override fun getDensity(): Float = outer.density
        override fun getFontScale(): Float = outer.fontScale
    }
    return scope.block()
}
