package app.mcp

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One side of the connection pool (the readers or the writer): up to capacity connections, opened
 * by the factory when first needed and lent to one caller at a time.
 */
class TimedGate(capacity: Int, private val factory: d9.a_2) {
    private val permits = Semaphore(capacity)
    private val idle = ArrayDeque<CachingConnection>()
    private val opened = ArrayList<CachingConnection>()

    /** Waits for a free connection. */
    suspend fun await(): CachingConnection {
        permits.acquire()
        return try {
            synchronized(this) {
                idle.removeFirstOrNull() ?: CachingConnection(factory.a() as f5.a_2).also { opened.add(it) }
            }
        } catch (e: Throwable) {
            permits.release()
            throw e
        }
    }

    /** Waits at most timeout ms for a free connection; on timeout runs provider, which throws. */
    suspend fun awaitWithTimeout(timeout: Long, provider: d9.a_2): CachingConnection {
        val ref = e9.v_2(0)
        withTimeoutOrNull(timeout) { ref.I = await() }
        if (ref.I == null) provider.a()
        return ref.I as CachingConnection
    }

    /** Takes a lent connection back. */
    fun recycle(connection: CachingConnection) {
        synchronized(this) { idle.addLast(connection) }
        permits.release()
    }

    fun close() {
        synchronized(this) { opened.forEach { it.close() } }
    }
}
