/*
 * Packs several unrelated suspend tasks into one callable value: the private constructor stores a
 * case id plus up to five captured values, each public constructor fixes the id and fills those
 * slots, and invoke dispatches on the id, casting the slots back to the types that case expects.
 * The cases cover running a block while a lifecycle is in a given state, running a recomposer with
 * a motion duration scale, MCP tool calls and raw requests returned as a Result, loading workspace
 * files for a chat, conflating a channel into launched work, exclusive mutation under a mutex,
 * trimming or deleting a chat session, and starting a pointer gesture block. Instances hold no
 * mutable state of their own; anything shared lives in the captured objects.
 */
package androidx.lifecycle

import app.agent.SyncMode as SyncOperation
import android.view.View
import app.callbacks.j2_2
import app.callbacks.q3_2
import app.callbacks.t3_2
import app.chat.deleteConversation
import chat.ChatController
import chat.LifecycleBlock
import app.agent.PendingPersistedChatState as PendingSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.cache.CacheStore as McpManager
import org.json.JSONObject
import p0.m1_2
import p0.n1_2
import sync.SyncTask
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * The meaning of each capture slot depends on caseId, so a slot must hold the type that case casts
 * it to or invoke fails with a ClassCastException.
 */
class KindedSuspendFunction private constructor(
    private val caseId: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val fourthCapture: Any?,
    private val fifthCapture: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 2, the MCP tool call; the fourth and fifth slots stay null.
     */
    constructor(executor: McpManager, toolName: String, rawArguments: String) :
        this(2, executor, toolName, rawArguments, null, null)

    /**
     * Case 1; the view is only read for its application context.
     */
    constructor(motionDurationScaleRef: e9.v_2, recomposer: n1_2, owner: t_2, observer: q3_2, view: View) :
        this(1, motionDurationScaleRef, recomposer, owner, observer, view)

    /**
     * Takes the id directly and leaves fifthCapture null, which suits cases that read at most four
     * slots, such as 0, 3 and 5.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, first, second, third, fourth, null)

    constructor(
        controller: ChatController,
        syncAfterLoad: e9.r_2,
        focusedFilePath: String,
        snapshotRef: e9.v_2,
        loadRef: e9.v_2,
    ) : this(4, controller, syncAfterLoad, focusedFilePath, snapshotRef, loadRef)

    /**
     * Case 8; the continuation argument is not stored.
     */
    constructor(
        viewModel: app.chat.ChatViewModel,
        sessionRemoved: e9.r_2,
        sessionId: String,
        updatedSession: e9.v_2,
        removedIds: e9.v_2,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(8, viewModel, sessionRemoved, sessionId, updatedSession, removedIds)

    /**
     * Case 6; only the first two slots are used.
     */
    constructor(mutatorMutex: s.l0_2, block: suspend () -> Any?) :
        this(6, mutatorMutex, block, null, null, null)

    /**
     * Case 7, which also shares the else branch with any id no other branch matches.
     */
    constructor(
        pointerScope: u1.b0_2,
        gestureHandler: Function3<Any?, Any?, Any?, Any?>,
        firstCallback: Function1<Any?, Any?>,
        secondCallback: Function1<Any?, Any?>,
        thirdCallback: Function1<Any?, Any?>,
    ) : this(7, pointerScope, gestureHandler, firstCallback, secondCallback, thirdCallback)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                val lifecycle = firstCapture as v_2
                // A destroyed lifecycle can never reach the target state, so nothing is
                // registered.
                if (lifecycle.c == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // These holders are passed to the observer and read back in finally, so cleanup
                // can reach whatever job was launched and the observer that was registered, even
                // when suspension ends by cancellation.
                val launchedJob = e9.v_2(0)
                val observerRef = e9.v_2(0)
                try {
                    val state = secondCapture as Lifecycle.State
                    val parentScope = thirdCapture as CoroutineScope
                    val block = fourthCapture as LifecycleBlock
                    // Suspends until the continuation handed to the observer is resumed or the
                    // caller is cancelled; the finally block runs either way.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        // Event that starts the work once the lifecycle reaches the given state
                        val startEvent = when (state.ordinal) {
                            // Ordinals follow Lifecycle.State, where CREATED is 2, STARTED 3 and
                            // RESUMED 4; for example, STARTED starts on ON_START and cancels on
                            // ON_STOP, while lower states give null events.
                            2 -> Lifecycle.Event.ON_CREATE
                            3 -> Lifecycle.Event.ON_START
                            4 -> Lifecycle.Event.ON_RESUME
                            else -> null
                        }
                        // Event that cancels the work once the lifecycle drops below the given state
                        val cancelEvent = when (state.ordinal) {
                            2 -> Lifecycle.Event.ON_DESTROY
                            3 -> Lifecycle.Event.ON_STOP
                            4 -> Lifecycle.Event.ON_PAUSE
                            else -> null
                        }
                        // A fresh mutex for each registration, handed to the observer along with
                        // the block.
                        val mutex = Mutex()
                        val observer = f0_2(startEvent, launchedJob, parentScope, cancelEvent, continuation, mutex, block)
                        observerRef.I = observer
                        lifecycle.a(observer)
                    }
                } finally {
                    (launchedJob.I as Job?)?.cancel()
                    (observerRef.I as r_2?)?.let { lifecycle.f(it) }
                }
                return Unit
            }
            1 -> {
                val observer = fourthCapture as q3_2
                val owner = thirdCapture as t_2
                var durationScaleJob: Job? = null
                try {
                    val motionDurationScale = (firstCapture as e9.v_2).I as j2_2?
                    if (motionDurationScale != null) {
                        val animationScale = t3_2.a((fifthCapture as View).context.applicationContext)
                        // The current scale is applied before the launched block starts, so the
                        // first value is set synchronously.
                        val scale = (animationScale.value as Number).toFloat()
                        motionDurationScale.I.h(scale)
                        // This is a child of the invoking scope and is cancelled in finally, so it
                        // does not outlive the recomposition.
                        durationScaleJob = scope.launch(
                            block = a0.g_2(animationScale, motionDurationScale, null, 7) as suspend CoroutineScope.() -> Unit,
                        )
                    }
                    val recomposer = secondCapture as n1_2
                    val recomposeBlock = m1_2(recomposer, null)
                    // The clock is taken from the invoking coroutine's own context, not from
                    // scope.
                    val frameClock = p0.d_2.F(coroutineContext)
                    // Suspends until the recompose block finishes on recomposer.a.
                    withContext(
                        recomposer.a,
                        d0.c0_2(recomposer, recomposeBlock, frameClock, null, 13) as suspend CoroutineScope.() -> Any?,
                    )
                } finally {
                    // Runs on normal end, failure and cancellation alike, and then detaches the
                    // observer through owner.f().
                    durationScaleJob?.cancel()
                    owner.f().f(observer)
                }
                return Unit
            }
            2 -> {
                val executor = firstCapture as McpManager
                val toolName = secondCapture as String
                val rawArguments = thirdCapture as String
                // Returns a Result: a success carries the response text, and anything thrown
                // inside becomes a failure.
                return runCatching {
                    // An unknown tool name fails before anything is logged.
                    val resolved = McpManager.findTool(executor, toolName)
                        ?: throw IllegalStateException("Unknown MCP tool '$toolName'.")
                    val analytics = executor.analytics
                    analytics.log(
                        "mcp",
                        "tool_call_start",
                        properties = mapOf(
                            "server_id" to resolved.serverId,
                            "server_name" to resolved.serverName,
                            "tool_name" to resolved.toolName,
                            "arguments_chars" to rawArguments.length,
                        ),
                    )
                    // Malformed arguments fall back to an empty object
                    val arguments = runCatching { JSONObject(rawArguments) }.getOrDefault(JSONObject())
                    // A missing client and a null response both fall through to the same
                    // not-connected failure below.
                    val client = executor.clients[resolved.serverId]
                    if (client != null) {
                        val response = client.callTool(resolved.toolName, arguments)
                        if (response != null) {
                            // The end event is logged only when a response comes back.
                            executor.analytics.log(
                                "mcp",
                                "tool_call_end",
                                properties = mapOf(
                                    "server_id" to resolved.serverId,
                                    "tool_name" to resolved.toolName,
                                ),
                            )
                            return@runCatching response.toString()
                        }
                    }
                    throw IllegalStateException("MCP server '${resolved.serverId}' is not connected.")
                }
            }
            3 -> {
                val executor = firstCapture as McpManager
                val serverId = secondCapture as String
                val method = thirdCapture as String
                val params = fourthCapture as JSONObject
                // Same Result shape as case 2, but the call is addressed by server id and method
                // and logs no analytics.
                return runCatching {
                    val client = executor.clients[serverId]
                    val response = client?.request(method, params)
                    response?.toString()
                        ?: throw IllegalStateException("MCP server '$serverId' is not connected.")
                }
            }
            4 -> {
                val focusedFilePath = thirdCapture as String
                val controller = firstCapture as ChatController
                val workspaceSync = controller.workspaceSync
                // Files are only read once the workspace sync reports it is ready.
                workspaceSync.awaitReady()
                // File loading runs on the IO dispatcher and receives the holder from
                // fifthCapture.
                val files = withContext(
                    Dispatchers.IO,
                    KindedLaunchedBlock(controller, focusedFilePath, fifthCapture as e9.v_2, null, 10) as suspend CoroutineScope.() -> List<*>,
                )
                // When this flag is set, the loaded files are synced and the function returns,
                // skipping both the pending snapshot and the change application below.
                if ((secondCapture as e9.r_2).I) {
                    ChatController.syncFiles(controller, focusedFilePath, files)
                    return Unit
                }
                // Otherwise a pending snapshot, if present, runs as a sync operation first; after
                // that, a non-empty file list is applied with the current settings, and an empty
                // list applies nothing.
                val snapshot = (fourthCapture as e9.v_2).I as PendingSnapshot?
                if (snapshot != null) {
                    workspaceSync.runOperation(SyncOperation.SyncSnapshot, SyncTask(13, snapshot))
                }
                if (files.isNotEmpty()) {
                    val config = controller.state.value.settings
                    controller.applyChanges(emptyList<Any?>(), files, config)
                }
                return Unit
            }
            5 -> {
                val channel = firstCapture as Channel<Any?>
                // Loops until the channel is closed, launching one child per pass without waiting
                // for it to finish.
                for (item in channel) {
                    // Prefer the newest queued value, if any
                    val latest = channel.tryReceive().getOrNull() ?: item
                    // For example, with 1, 2 and 3 queued, the loop takes 1, tryReceive yields 2
                    // and 2 is launched; 1 is dropped and 3 is handled on the next pass.
                    scope.launch(
                        block = KindedLaunchedBlock(latest, secondCapture as s.b_2, thirdCapture as p0.v0_2, fourthCapture as p0.v0_2, null, 17)
                            as suspend CoroutineScope.() -> Unit,
                    )
                }
                return Unit
            }
            6 -> {
                val mutatorMutex = firstCapture as s.l0_2
                // Needs a Job in scope's context; the record built from it goes into the shared
                // slot so a later mutation can cancel this one through its a field.
                val nextMutator = s.k0(scope.coroutineContext[Job]!!)
                val mutexRef = mutatorMutex.a
                // Installs this mutation in the shared slot. For example, if the slot holds A,
                // CAS(A, B) succeeds, A's job is cancelled with "Mutation interrupted" and the
                // loop exits; if another thread swapped the slot first, the inner loop ends and
                // the outer loop rereads it.
                outer@ while (true) {
                    val previousMutator = mutexRef.get()
                    // Both mutations share the same priority, so this never throws
                    if (previousMutator != null && 1 - 1 < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    do {
                        if (mutexRef.compareAndSet(previousMutator, nextMutator)) {
                            previousMutator?.a?.cancel(b1.r_2("Mutation interrupted", 3))
                            break@outer
                        }
                    } while (mutexRef.get() === previousMutator)
                }
                val mutex = mutatorMutex.b
                // Holding the lock makes B wait until A's block has released it, so blocks under
                // the same mutatorMutex never run at the same time.
                mutex.lock()
                try {
                    try {
                        return (secondCapture as suspend () -> Any?).invoke()
                    } finally {
                        // Release the slot only if it still holds this mutation
                        while (!mutexRef.compareAndSet(nextMutator, null) && mutexRef.get() === nextMutator) {
                        }
                    }
                } finally {
                    // Released after the slot cleanup, whether the block returned or threw.
                    mutex.unlock()
                }
            }
            8 -> {
                val viewModel = firstCapture as app.chat.ChatViewModel
                val sessionId = thirdCapture as String
                // After messages were deleted from a turn onwards: a session left with no messages is
                // deleted, otherwise the trimmed session is stored at once. Its messages are written
                // whole, so the removed ids (fifthCapture) need no delete of their own.
                if ((secondCapture as e9.r_2).I) {
                    viewModel.deleteConversation(sessionId)
                } else {
                    val trimmed = (fourthCapture as e9.v_2).I as app.chat.ChatSession?
                    if (trimmed != null) {
                        viewModel.agentSession.saveSession(null, trimmed, true)
                    }
                }
                // Returns Unit whether or not a trimmed session was present.
                return Unit
            }
            else -> {
                // Reached for case 7 and for any id that no other branch matches.
                val pointerScope = firstCapture as u1.b0_2
                val pressScope = v.o0_2(pointerScope)
                // Combines the invoking scope, the handler, the three callbacks and the press
                // scope into one block, then hands that block together with the pointer scope to
                // t0.k.h.
                val gestureBlock = v.s1_2(
                    scope,
                    secondCapture as Function3<Any?, Any?, Any?, Any?>,
                    thirdCapture as Function1<Any?, Any?>,
                    fourthCapture as Function1<Any?, Any?>,
                    fifthCapture as Function1<Any?, Any?>,
                    pressScope,
                    null,
                )
                t0.k.h(pointerScope, gestureBlock)
                return Unit
            }
        }
    }
}
