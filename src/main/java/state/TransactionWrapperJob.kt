/*
 * Mode 0 runs the mode-0 FlowCollectorJob inside batch.G0 with action as its callback and returns
 * Unit; any other mode invokes action as a suspend block and returns its result.
 */
package state

import u1.G0

class TransactionWrapperJob(private val mode: Int, private val scope: Any?, private val action: Function1<*, *>?) {

    suspend fun run(): Any? {
        return when (mode) {
            0 -> {
                val batch = scope as u1.b0_2
                batch.G0 { FlowCollectorJob(0, action, this).run() }
                Unit

            }

            else -> {
                val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                // Throws IllegalStateException before the block runs when the scope's context
                // lacks this element.
                val element = coroutineScope.coroutineContext[y4.w_2.J] ?: throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.".toString())
                val block = action as suspend () -> Any?
                block.invoke()
            }
        }
    }
}
