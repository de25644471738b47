package app.chat

import kotlin.coroutines.Continuation

/** Kind 5: one anchored-drag step: [block] with the drag state [state] as its scope and the latest anchors. */
class StateActionLambda(
    private val block: suspend (Any?, Any?) -> Any?,
    private val state: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(anchors: Any?): Any? = block(state, anchors)
}
