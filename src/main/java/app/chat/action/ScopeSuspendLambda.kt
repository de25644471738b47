/*
 * Runs a family of coroutine bodies behind one SuspendLambda: kind picks the body, and receiver
 * supplies the object that body works on. invoke always hands work to a fresh instance from
 * create, which copies receiver and, for kinds 0 to 11, kind as well. invokeSuspend runs as a
 * state machine: label 0 is the first entry, label 1 (and 2 for kind 9) marks where to resume, and
 * any other label throws. The bodies load chat state into a store, probe a shell for a legacy
 * workspace directory, build a terminal launch spec from an AlpineRuntime, pause before setting a
 * flag or calling a frame block, or hand off to another suspend call. The private extensions at
 * the end supply the script pieces, the output parsing and the one-shot chat state flow these
 * bodies use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.chat.action

import android.util.Log
import app.agent.ChatSessionRepository
import app.agent.ChatStateStore
import app.agent.PersistedChatState
import app.agent.ToolRegistry
import app.alpine.AlpineHost
import app.alpine.AlpineRuntime
import app.alpine.AlpineTerminalLaunchSpec
import app.alpine.AvailabilityResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.json.JSONObject
import platform.ChatStateCollector

// Suspend lambdas run in a coroutine scope; [kind] selects the body and [receiver] holds the captured object.
class ScopeSuspendLambda(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<o9.b0_2, Continuation<Any?>, Any?> {

    /**
     * Stays 0 until a body first suspends. Each body sets it just before a suspending call, so the
     * next invokeSuspend resumes at the matching branch.
     */
    @JvmField var label: Int = 0

    /**
     * Every branch builds a new instance through create and runs that one, so this object's own
     * label never changes here. Kind 9's call always yields COROUTINE_SUSPENDED, whatever its body
     * returned.
     */
    override fun invoke(scope: o9.b0_2, completion: Continuation<Any?>): Any? {
        return when (kind) {
            0 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            9 -> {
                // This body never completes normally.
                (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            10 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as ScopeSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * value is not used. Any kind above 11, or below 0, becomes kind 12, which runs the same else
     * body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            0 -> ScopeSuspendLambda(receiver, next, 0)
            1 -> ScopeSuspendLambda(receiver, next, 1)
            2 -> ScopeSuspendLambda(receiver, next, 2)
            3 -> ScopeSuspendLambda(receiver, next, 3)
            4 -> ScopeSuspendLambda(receiver, next, 4)
            5 -> ScopeSuspendLambda(receiver, next, 5)
            6 -> ScopeSuspendLambda(receiver, next, 6)
            7 -> ScopeSuspendLambda(receiver, next, 7)
            8 -> ScopeSuspendLambda(receiver, next, 8)
            9 -> ScopeSuspendLambda(receiver, next, 9)
            10 -> ScopeSuspendLambda(receiver, next, 10)
            11 -> ScopeSuspendLambda(receiver, next, 11)
            else -> ScopeSuspendLambda(receiver, next, 12)
        }
    }

    // Starts a suspend call that resumes this lambda; returns its value or COROUTINE_SUSPENDED.
    private fun <T> suspendCall(block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)

    /**
     * result carries the outcome of the call that just resumed this coroutine. getOrThrow runs
     * first on every entry, so a failure is rethrown before any step of the body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val state = receiver as f0.i_2
                    label = 1
                    // label is set to 1 before the call, so resuming after the suspension only
                    // checks result and returns Unit.
                    if (o9.d0_2.h(a5.f0_2(state, null, 2) as Function2<Any?, Any?, Any?>, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                val chatState = receiver as ChatStateStore
                val readyComp = chatState.job
                // failure holds an exception thrown while starting or resuming the collection. A
                // normal finish of the resumed call returns Unit before any error handling runs.
                val failure: Throwable = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        return Unit
                    } catch (ex: Throwable) {
                        ex
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val repo = chatState.repository.states
                        val collector = ChatStateCollector(4, chatState)
                        label = 1
                        // Both a suspension and an immediate finish return from here, so the code
                        // below is reached only through the catch.
                        return if (repo.e(collector, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    } catch (ex: Throwable) {
                        ex
                    }
                }
                // Cancellation is rethrown unchanged. Any other error completes the store's job
                // exceptionally, but only if it is not already complete, and is then logged.
                if (failure is CancellationException) throw failure
                if (!readyComp.W()) {
                    readyComp.Y(kotlinx.coroutines.CompletedExceptionally(failure, false))
                }
                Log.e("ChatStateStore", "Failed to load chat state", failure)
                return Unit
            }

            2 -> {
                val registry = receiver as ToolRegistry
                val resultStr: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    resultStr = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The script prints legacy=true only if the directory exists and find lists at
                    // least one entry directly inside it; otherwise it prints legacy=false. The
                    // path travels base64-encoded and is decoded by decode_b64, and base64 output
                    // has no quote characters to end the single-quoted literal.
                    val script = buildString {
                        registry.appendHeader(this)
                        append("legacy_root=\"$(decode_b64 '")
                        append(registry.encodeBase64("/data/data/com.termux/files/home/.aether/workspaces"))
                        appendLine("')\"")
                        appendLine("if [ -d \"\$legacy_root\" ] && find \"\$legacy_root\" -mindepth 1 -maxdepth 1 2>/dev/null | read -r _; then")
                        appendLine("  emit_kv legacy true")
                        appendLine("else")
                        appendLine("  emit_kv legacy false")
                        appendLine("fi")
                    }
                    val scriptRunner = registry.shell
                    // The label is set before the script runs, so a resume lands in the branch
                    // that takes the JSON string from result.
                    label = 1
                    resultStr = suspendCall { scriptRunner.execute(script) }
                    if (resultStr === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // JSONObject throws if the host's answer is not a JSON object.
                val envelope = JSONObject(resultStr as String)
                // optBoolean gives false when ok is missing, so a failed run returns false, the
                // same answer as no legacy workspace.
                if (!envelope.optBoolean("ok")) return false

                val stdout = envelope.optString("stdout")
                // For example, stdout "legacy=true" maps to {legacy=true} and gives true. A
                // missing key gives null and therefore false.
                return registry.parseKeyValues(stdout)["legacy"] == "true"
            }

            3 -> {
                val runtime = receiver as AlpineRuntime
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    outcome = suspendCall { runtime.checkAvailability() }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val status = outcome as AvailabilityResult

                // A blank message is replaced by a fixed text, so the thrown exception always
                // carries a reason.
                if (!status.isReady()) {
                    val message = status.message
                    val errMsg = if (message.isBlank()) "Alpine runtime is not ready." else message
                    throw IllegalStateException(errMsg.toString())
                }

                // These run only after the readiness check passed, so an unready runtime throws
                // before either step starts.
                runtime.prepareRootfs()
                runtime.prepareWorkspace()

                val linkArgs = listOf<String>(
                    "/system/bin/linker64",
                    runtime.prootBinary.getAbsolutePath(),
                    "-0",
                    "-r",
                    runtime.rootfsDir.getAbsolutePath(),
                    "-b",
                    "${runtime.workspaceDir.getAbsolutePath()}:/workspace",
                    "-b",
                    "/dev",
                    "-b",
                    "/proc",
                    "-b",
                    "/sys",
                    "-w",
                    runtime.workingDir,
                    "/bin/sh",
                    "-i"
                )
                // The launcher path is both execName and element 0 of args, so args holds the full
                // argument vector, program name included.
                val execName = linkArgs.first()
                val args = linkArgs.toTypedArray()
                val envMap = runtime.environment()
                // Each environment entry becomes KEY=value. For example, HOME mapped to /root
                // gives "HOME=/root".
                val envStrs = envMap.map { "${it.key}=${it.value}" }.toTypedArray()

                return AlpineTerminalLaunchSpec(
                    execName,
                    args,
                    envStrs,
                    runtime.baseDir.getAbsolutePath()
                )
            }

            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // grantState becomes true only after o9.d0_2.i(180L) resumes normally. A
                    // failed or cancelled wait rethrows at getOrThrow and leaves the value unset.
                    if (o9.d0_2.i(180L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val grantState = receiver as p0.v0_2
                grantState.setValue(true)
                return Unit
            }

            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Any resume after the collection started returns Unit, or rethrows a failure
                    // carried in result.
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // A fresh e9.t_2 is made on each run and given to RefStateCollector together with
                // surfaceObj.
                val ref = e9.t_2()
                val surfaceObj = receiver as m0.e4_2
                val actualState = surfaceObj.V.a
                val callback = RefStateCollector(ref, 6, surfaceObj)
                label = 1
                // The collection never completes normally.
                r9.b0_2.i(actualState, callback, this)
                return COROUTINE_SUSPENDED
            }

            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // After o9.d0_2.i(16L) resumes, frameBlock gets System.nanoTime(), and its
                    // return value becomes this coroutine's result.
                    if (o9.d0_2.i(16L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val frameBlock = receiver as Function1<Long, Any?>
                return frameBlock.invoke(System.nanoTime())
            }

            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Three fresh e9.t_2 objects are made on each run and handed to one
                // TripleRefCollector with the viewer.
                val ref = e9.t_2()
                val ref2 = e9.t_2()
                val ref3 = e9.t_2()
                val viewer = receiver as t.x_2
                val lock = viewer.V.a
                val helper = TripleRefCollector(ref, ref2, ref3, viewer, 2)
                label = 1
                // The collection never completes normally.
                r9.b0_2.i(lock, helper, this)
                return COROUTINE_SUSPENDED
            }

            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = receiver as t.e0_2
                    label = 1
                    // The result of a.a_2.E is discarded; this body returns Unit once it finishes.
                    if (a.a_2.E(target, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            9 -> {
                // Polling loop: wait for a signal, then for a frame, then update the target.
                val rootTask = receiver as t.x0_2
                // Label 1 means a wait on f0 just ended, so resumedFromSignal skips the first wait
                // and goes straight into the loop. Label 2 means a frame call ended, so d() runs
                // on a0 if it is set, and then a new wait on f0 starts.
                val resumedFromSignal = when (label) {
                    0 -> {
                        result.getOrThrow()
                        false
                    }
                    1 -> {
                        result.getOrThrow()
                        true
                    }
                    2 -> {
                        result.getOrThrow()
                        val target = rootTask.a0
                        if (target != null) {
                            (target as t.i1_2).d()
                        }
                        false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // On the first entry and after a frame, the body waits on f0.c only when f0 is
                // non-null; a null f0 skips the wait.
                if (!resumedFromSignal) {
                    val nextTask = rootTask.f0
                    if (nextTask != null) {
                        label = 1
                        if (nextTask.c(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }

                // The loop has no exit, so the body ends only through an exception thrown at a
                // resume or from a call.
                while (true) {
                    if (rootTask.a0 != null) {
                        val onFrame = t.k.M
                        // Label 2 is set before the frame call, so the resume runs a0's d() in the
                        // when above rather than here.
                        label = 2
                        if (suspendCall { p0.d_2.F(context).u(p0.r0_2(onFrame, 0)) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // a0 is read afresh after the frame call instead of reusing the value
                        // tested above, and d() runs only if a0 is still non-null.
                        val target = rootTask.a0
                        if (target != null) {
                            (target as t.i1_2).d()
                        }
                    }
                    val nextTask = rootTask.f0
                    if (nextTask != null) {
                        label = 1
                        if (nextTask.c(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = receiver as u1.b0_2
                    val coroutineLauncher = context.X
                    label = 1
                    // X in this file returns Unit at once, so this call does not suspend and the
                    // body returns Unit on the first entry.
                    if (coroutineLauncher.invoke(context, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dbHolder = receiver as y4.g_2
                    label = 1
                    // Suspends on dbHolder.b.f. A resume only checks result and returns Unit.
                    if (dbHolder.b.f(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val tracker = receiver as y4.h0_2
                    label = 1
                    // Suspends on tracker.f. Kinds 12 and above, and negative kinds, all run this
                    // body.
                    if (tracker.f(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}

/** isCompleted and completeExceptionally of the store's readiness, under the shortened names kind 1 calls. */
private fun CompletableDeferred<*>.W(): Boolean = isCompleted
/**
 * completeExceptionally gets only the cause; the second argument of the CompletedExceptionally is
 * not used.
 */
private fun CompletableDeferred<*>.Y(state: kotlinx.coroutines.CompletedExceptionally): Boolean = completeExceptionally(state.cause)

/** The chat state stored in the repository, read once. */
private val ChatSessionRepository.states: Flow<PersistedChatState>
    get() = flow { emit(PersistedChatState(loadCurrentSessionId() ?: "draft", loadSessionSummaries())) }

/** collect with an explicit continuation. */
private fun Flow<*>.e(collector: Any?, continuation: Continuation<*>): Any? = r9.b0_2.i(this, collector, continuation)

/** The shell functions the probe scripts use: decode_b64 decodes its argument, emit_kv prints one key=value line. */
@Suppress("UnusedReceiverParameter")
private fun ToolRegistry.appendHeader(script: StringBuilder) {
    // printf '%s' passes the argument to base64 -d without adding a newline.
    script.appendLine("decode_b64() { printf '%s' \"\$1\" | base64 -d; }")
    // emit_kv prints one key=value line. parseKeyValues splits each line at its first '=', so
    // "a=b=c" gives key a and value "b=c", and a repeated key keeps its last value.
    script.appendLine("emit_kv() { printf '%s=%s\\n' \"\$1\" \"\$2\"; }")
}

/**
 * Encodes the UTF-8 bytes with the standard alphabet and padding. For example, "ab" becomes
 * "YWI=".
 */
@Suppress("UnusedReceiverParameter")
private fun ToolRegistry.encodeBase64(text: String): String = java.util.Base64.getEncoder().encodeToString(text.toByteArray())

/** The Termux host the legacy-workspace probe runs on. */
private val ToolRegistry.shell: AlpineHost get() = termuxHost

/** Runs [script] on the host (30 s at most) in its home directory; the answer is the run's JSON result. */
private suspend fun AlpineHost.execute(script: String): String = runWithTimeout(script, homeDirectory(), 30_000L) as String

/** The key=value lines of a probe's output. */
@Suppress("UnusedReceiverParameter")
private fun ToolRegistry.parseKeyValues(output: String): Map<String, String> =
    output.lines().filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }

/** The pointer input block of the scope's node; no node runs one here, so it ends at once. */
private val u1.b0_2.X: (Any?, Any?) -> Any? get() = { _, _ -> Unit }
