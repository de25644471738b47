/*
 * Packs several suspend blocks into one callable whose behaviour is chosen by caseId; each
 * secondary constructor fixes the case and the types of state and argument, and invoke casts them
 * back before running. Case 0 runs a retry policy once and turns a thrown error into a failed
 * result, case 1 stamps a time before running a block, and case 2 runs a block only while a flag
 * is raised. Cases 3 to 5 hand off to other helpers, and the remaining case wraps a block between
 * calls on a provider. A state or argument of the wrong type fails at its cast when invoked.
 */
package app.retry

import android.os.SystemClock
import app.agent.ChatSessionRepository
import app.agent.repositoryForSubscription
import app.chat.ChatViewModel
import app.chat.StateActionLambda
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

class SuspendTask(
    private val state: Any?,
    private val argument: Any?,
    private val caseId: Int,
) : suspend () -> Any? {
    /**
     * The policy is held in argument, with state left null.
     */
    constructor(policy: RetryPolicy) : this(null, policy, 0)

    /** The launched form Java callers build: [state] and [argument] for the case [caseId]. */
    constructor(state: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(state, argument, caseId)

    /**
     * Case 6 is not matched explicitly, so it runs the else branch.
     */
    constructor(provider: y4.s_2, block: suspend () -> Any?) : this(provider, block, 6)

    /** Case 1: records the time in [activity], then runs [block]. */
    constructor(activity: AtomicReference<*>, block: Function1<*, *>) : this(activity, block, 1)

    override suspend fun invoke(): Any? =
        when (caseId) {
            0 -> {
                val policy = argument as RetryPolicy
                val result = try {
                    // A failing cast inside the try is also turned into a FailedResult.
                    policy.execute(true) as OperationResult
                } catch (error: Throwable) {
                    FailedResult(error, policy.delay().nextAttempt())
                }
                // The second component is true on both success and failure.
                Pair(result, true)
            }
            1 -> {
                val duration = state as AtomicReference<Any>
                // elapsedRealtime counts from boot and ignores wall-clock changes, so later reads
                // can measure elapsed time reliably.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                duration.set(elapsedRealtime as Any)
                (argument as suspend () -> Unit).invoke()
            }
            2 -> {
                val once = state as Ref.BooleanRef
                if (!once.element) {
                } else {
                    // The flag is cleared before the block runs, so a block that throws is not run
                    // again by a later call.
                    once.element = false
                    (argument as suspend (Any?) -> Unit).invoke(null)
                }
            }
            3 -> {
                val r = state as ChatSessionRepository
                repositoryForSubscription(r.fileRefDao, argument as List<*>, r.sessionCache)
            }
            4 -> {
                val viewModel = state as ChatViewModel
                viewModel.settings.load(argument as String)
            }
            5 -> {
                val canceled = state as n0.m_2
                androidx.compose.material3.internal.a_2.a(
                    n0.i_2(canceled, 0),
                    StateActionLambda(argument as suspend (Any?, Any?) -> Any?, canceled, null, 5),
                )
                // Whatever the helper call returns is discarded; this case always yields Unit.
                Unit
            }
            else -> {
                // Runs the block inside a database transaction
                val provider = state as y4.s_2
                provider.a()
                provider.a()
                val readWriteLock = provider.f()
                val database = readWriteLock.Z()
                if (!database.c()) {
                    val tracker = provider.e()
                    val refresh = d0.x1(tracker, null, 11)
                    // Thread.interrupted clears the flag, because runBlocking on an interrupted
                    // thread would throw InterruptedException; the finally block restores it for
                    // the caller.
                    val wasInterrupted = Thread.interrupted()
                    try {
                        runBlocking(EmptyCoroutineContext, a5.f0_2(refresh, null))
                    } finally {
                        if (wasInterrupted) Thread.currentThread().interrupt()
                    }
                }
                if (database.I()) {
                    database.P()
                } else {
                    database.i()
                }
                try {
                    // The call after the block runs only when it returns normally, while the
                    // finally calls run on both success and failure.
                    val ret = (argument as suspend () -> Any?).invoke()
                    provider.f().Z().N()
                    ret
                } finally {
                    provider.f().Z().h()
                    // The tracker call happens only when j() returns false.
                    if (!provider.j()) {
                        val tracker = provider.e()
                        tracker.b.e(tracker.e, tracker.f)
                    }
                }
            }
        }
}

/** Installs the skill at [url] (the settings' remote skill address); true when it installed. */
private suspend fun app.scheduler.ScheduledTaskHub.load(url: String): Boolean = application.skillCatalog.installFromUrl(url).isSuccess
