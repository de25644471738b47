// Stand-in for androidx.compose.runtime.MonotonicFrameClock (shortened name p0.q0_2): u is withFrameNanos; each frame comes 16 ms after the call.
package p0

import kotlinx.coroutines.delay

open class q0_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun u(onFrame: Any?): Any? {
        delay(16)
        return (onFrame as (Long) -> Any?).invoke(System.nanoTime())
    }
}
