// Stand-in for the observer of androidx.lifecycle's repeatOnLifecycle (shortened name androidx.lifecycle.f0_2): starts block at startEvent, cancels it at cancelEvent, ends at ON_DESTROY.
package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class f0_2(
    private val startEvent: Lifecycle.Event?,
    private val launchedJob: e9.v_2,
    private val parentScope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: t_2, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.I = parentScope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == cancelEvent) {
            (launchedJob.I as Job?)?.cancel()
            launchedJob.I = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
