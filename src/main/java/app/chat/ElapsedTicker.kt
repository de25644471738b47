/*
 * Writes SurfaceScreens.elapsedTime into a Compose state once a second, looping until its
 * coroutine is cancelled.
 */
package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ElapsedTicker(
    private val kind: Int,
    private val source: Long?,
    private val baseTime: Long,
    private val value: MutableState<Long>,
) {
    suspend fun invokeSuspend() {
        while (true) {
            val nextValue = SurfaceScreens.elapsedTime(source, baseTime)
            value.value = nextValue
            delay(timeMillis = 1_000L)
        }
    }
}
