/*
 * Watches a running request job and cancels it once no activity has been recorded for the
 * configured timeout. The job and the watchdog share the last-activity timestamp, measured with
 * the elapsed-realtime clock. The first timeout error is published through a shared reference, so
 * the caller can tell a timeout from any other cancellation.
 */
package app.agent

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

internal class InactivityWatchdog(
    private val timeoutMillis: Long,
    private val job: Deferred<*>,
    private val lastActivityMillis: AtomicReference<Long>,
    private val timeoutError: AtomicReference<ChatIoException?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The polling interval is clamped to 1–5 seconds. A 30000 ms timeout polls every 5000 ms,
        // and a 500 ms timeout polls every 1000 ms, so a timeout can be detected up to one
        // interval late.
        val checkIntervalMillis = timeoutMillis.coerceAtMost(5000L).coerceAtLeast(1000L)
        while (true) {
            if (!job.isActive) {
                return
            }
            delay(checkIntervalMillis)
            // This check runs again after the sleep, so a job that finished while the watchdog
            // slept is never cancelled or given a timeout error.
            if (!job.isActive) {
                return
            }

            val now = SystemClock.elapsedRealtime()
            if (now - lastActivityMillis.get() >= timeoutMillis) {
                val timeoutException = ChatIoException(
                    "LLM inactivity timeout after ${timeoutMillis / 1000} seconds without any response activity."
                )
                // Only the first error is kept: if a value is already stored, it stays, and a
                // failed compare-and-set means another one was stored, so the next pass breaks.
                while (true) {
                    val current = timeoutError.get()
                    if (current != null || timeoutError.compareAndSet(null, timeoutException)) {
                        break
                    }
                }
                job.cancel(CancellationException(timeoutException.message ?: "LLM inactivity timeout."))
                return
            }
        }
    }
}
