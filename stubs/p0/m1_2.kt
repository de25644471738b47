// Stand-in for the recompose loop of androidx.compose.runtime.Recomposer.runRecomposeAndApplyChanges (shortened name p0.m1_2): with no renderer it waits until cancelled.
package p0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class m1_2(@JvmField val recomposer: n1_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, frameClock: Any?) {
        awaitCancellation()
    }
}
