// Stand-in for androidx.compose.foundation.gestures.ForEachGestureKt (shortened name t0.k): h is awaitEachGesture; no pointer events arrive here, so no gesture starts and it waits until cancelled.
package t0

import kotlinx.coroutines.awaitCancellation

object k {
    @JvmStatic
    suspend fun h(scope: Any?, block: Any?): Unit = awaitCancellation()
}
