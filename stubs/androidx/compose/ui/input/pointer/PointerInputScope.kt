// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (a pointerInput block's scope; no pointer events arrive here).
package androidx.compose.ui.input.pointer

interface PointerInputScope {
    /** Runs block in a scope that reads this input's pointer events. */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
