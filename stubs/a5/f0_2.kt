// Stand-in for Room's merged coroutine-scope lambdas (shortened name a5.f0_2): the two-argument form (kind 0) runs the suspend block [target]; kind 2 blinks a text cursor (f0.i_2); other kinds are added by their callers' owners.
package a5

import kotlin.coroutines.Continuation

class f0_2(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    constructor(block: suspend () -> Any?, completion: Continuation<*>?) : this(block, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // Kind 2: the text cursor's blink, shown and hidden every 500 ms until cancelled.
        2 -> while (true) {
            val cursor = target as f0.i_2
            cursor.a = if (cursor.a == 0f) 1f else 0f
            kotlinx.coroutines.delay(500)
        }
        else -> (target as suspend () -> Any?)()
    }
}
