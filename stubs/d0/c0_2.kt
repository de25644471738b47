// Stand-in for merged Compose coroutine blocks (shortened name d0.c0_2); kind 13: Recomposer's recompositionRunner body, which runs the recompose block with the parent frame clock; kind 14: detectTapAndPress, which waits for no pointer events here.
package d0

import kotlinx.coroutines.CoroutineScope

class c0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** Kind 14: detectTapAndPress's gesture loop over the pointer scope (first) with onPress, onTap and the press scope; no pointer events arrive here. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(first, second, third, completion, 14)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        13 -> (second as suspend (CoroutineScope, Any?) -> Any?).invoke(scope, third)
        else -> Unit
    }
}
