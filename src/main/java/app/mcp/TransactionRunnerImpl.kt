package app.mcp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * The database's connection pool: one writer and up to maxReaders read-only readers opened from the
 * driver. A block runs with a connection lent for its length; a call made inside a coroutine that
 * already holds one reuses it.
 */
class TransactionRunnerImpl(driver: f5.b_2, fileName: String, maxReaders: Int) : TransactionRunner {
    private val readers = TimedGate(maxReaders, StatementSupplier(driver, fileName, 0))
    private val writers = TimedGate(1, StatementSupplier(driver, fileName, 1))

    override fun transaction(readOnly: Boolean, block: d9.e_2, continuation: v8.c_2): Any? =
        suspend { useConnection(readOnly, block) }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun useConnection(readOnly: Boolean, block: d9.e_2): Any? {
        val held = coroutineContext[KEY as CoroutineContext.Key<ConnectionElement>]
        if (held != null) {
            return suspendCoroutineUninterceptedOrReturn { block.g(held.connectionWrapper, it) }
        }
        val gate = if (readOnly) readers else writers
        val connection = gate.awaitWithTimeout(30_000L) {
            a.a_2.G("Timed out attempting to acquire a " + (if (readOnly) "reader" else "writer") + " connection.", 5)
        }
        val wrapper = ConnectionWrapper(connection, readOnly)
        try {
            return withContext(ConnectionElement(KEY, wrapper)) {
                suspendCoroutineUninterceptedOrReturn { block.g(wrapper, it) }
            }
        } finally {
            wrapper.recycled = true
            gate.recycle(connection)
        }
    }

    override fun close() {
        readers.close()
        writers.close()
    }

    companion object {
        /** The key of the ConnectionElement that carries the lent connection. */
        @JvmField
        val KEY = g6.e_2(4)
    }
}
