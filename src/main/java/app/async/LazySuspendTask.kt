package app.async

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs its block once, on the first await; later awaits return the same result. */
class LazySuspendTask<T>(private val block: suspend () -> T) {
    private val mutex = Mutex()
    private var done = false
    private var result: T? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun await(): T =
        mutex.withLock {
            if (!done) {
                result = block()
                done = true
            }
            result as T
        }
}
