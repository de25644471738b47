// Stand-in for material3's AnchoredDraggable restartable(inputs, block) (shortened name androidx.compose.material3.internal.a_2): block runs once with the current inputs, which the stand-in never changes while it runs.
package androidx.compose.material3.internal

object a_2 {
    @JvmStatic
    suspend fun a(inputs: () -> Any?, block: suspend (Any?) -> Any?): Any? = block(inputs())
}
