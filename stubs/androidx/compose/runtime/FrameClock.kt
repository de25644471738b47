// Stand-in for androidx.compose.runtime.MonotonicFrameClockKt.withFrameNanos: the next frame comes 16 ms later.
package androidx.compose.runtime

import kotlinx.coroutines.delay

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    delay(16L)
    return onFrame(System.nanoTime())
}
