/*
 * Acts only while the shared flag is true. invoke collects a flow into a collector that also holds
 * the flag, and invokeSecondary passes a flow to an ItemMapper, then may use settings' last index.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.mcp.ProviderFactory
import app.chat.action.DraftStateCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.distinctUntilChanged

class FlagChecker(
    private val flag: MutableState<Boolean>,
    private val settings: y.p_2
) {
    suspend operator fun invoke() {
        if (flag.value) {
            val filtered = p0.d_2.V(ProviderFactory(8, settings))
            // Consecutive equal values are dropped, so the collector sees a value only when it
            // changes.
            val flow = filtered.distinctUntilChanged()
            val collector = DraftStateCollector(settings, 3, flag)
            flow.collect(collector)
        }
    }

    suspend fun invokeSecondary() {
        if (!flag.value || settings.g().m == 0) return

        val flowProvider = ItemMapper(12)
        val flow = p0.d_2.F(coroutineContext)
        flow.u(flowProvider)

        if (flag.value && !settings.h.b()) {
            // With m of 3 this is 2. The check below skips m of 0 or less.
            val lastIndex = settings.g().m - 1
            if (lastIndex >= 0) {
                y.p_2.i(settings, lastIndex)
            }
        }
    }
}
