/*
 * Helpers for concurrent work: one applies a deferred update after a short pause, and the other
 * forwards one of several flows into a shared channel.
 */
package app.agent

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun applyUpdateAfterDelay(
    host: DelayedUpdateHost,
    first: Int?,
    second: Int?,
    mode: Int
) {
    // Waits briefly before applying the update
    delay(40L)
    host.applyDelayedUpdate(first, second, mode)
}

/**
 * Each flow's values are tagged with their flow index. The shared counter starts at the number of
 * flows, and the finally block decrements it even when collection throws or is cancelled, so the
 * channel is still closed.
 */
internal suspend fun parallelTaskRunner(
    flows: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    collector: SendChannel<IndexedValue<Any?>>
) {
    try {
        flows[index].collect { collector.send(IndexedValue(index, it)) }
    } finally {
        // The last flow to finish closes the shared channel
        if (remaining.decrementAndGet() == 0) {
            collector.close()
        }
    }
}
