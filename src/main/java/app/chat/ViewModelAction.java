/*
 * Bundles many no-argument operations into one callable reference whose a() switches on actionId
 * and casts the receiver J to the type that branch needs: ChatViewModel for ids 0 to 15,
 * ProviderConfigEditor for 16, t6.e_2 for 17 and y4.s_2 for any other id. Most branches forward to
 * one view-model call or launch a continuation object. The UI-state branches rewrite ChatUiState
 * with a compare-and-set retry loop. The pause branch stops a running session and collects bash
 * run ids to hand on. invoke delegates to a(), and any throwable raised by a branch leaves a()
 * unchanged through sneakyThrow.
 */
package app.chat;

import app.agent.AgentSession;
import app.agent.AppDataImporter;
import app.agent.CompletionSummary;
import app.agent.DispatchFunction;
import app.agent.LlmCustomHeader;
import app.agent.SessionExecutionState;
import app.agent.SessionState;
import app.rootsetup.AgentSessionJob;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;

public final class ViewModelAction extends e9.i_2 implements d9.a_2, d9.Function0<Object> {
    /**
     * Fixed at construction; ids outside 0 to 17 fall to the default branch, which closes the
     * database.
     */
    public final int actionId;

    /**
     * General constructor: the caller supplies the reference metadata, which goes straight to the
     * superclass.
     */
    public ViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int actionId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.actionId = actionId;
    }

    @Override
    public final Object a() {
        try {
            // Every branch returns o8.o_2.a, so callers get the same value whatever ran.
            switch (actionId) {
                case 0:
                    ((ChatViewModel) J).refreshTermuxSetup();
                    return o8.o_2.a;
                case 1:
                    {
                        // Only the current and generating session ids are considered, in that
                        // order, and ItemMapper(22) filters them before the generating check.
                        String[] sessionIds = new String[2];
                        ChatViewModel chatViewModel = (ChatViewModel) J;
                        // uiState is read once, so both ids come from the same snapshot.
                        ChatUiState chatState = (ChatUiState) chatViewModel.uiState.getValue();
                        sessionIds[0] = chatState.currentSessionId;
                        sessionIds[1] = chatState.generatingSessionId;
                        l9.m_2 candidates = new l9.m_2(2, sessionIds);
                        ItemMapper filter = new ItemMapper(22);
                        kotlin.sequences.FilteringSequence filtered = new kotlin.sequences.FilteringSequence(candidates, false, filter);
                        AgentSession generatingSession = chatViewModel.agentSession;
                        l9.e_2 iterator = new l9.e_2(filtered);
                        Object candidate;
                        // First candidate session that is still generating.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!generatingSession.isGenerating((String) candidate));
                        String str = (String) candidate;
                        // When no candidate is still generating there is nothing to pause, and the
                        // branch just returns.
                        if (str != null) {
                            AgentSession agentSession = chatViewModel.agentSession;
                            agentSession.getClass();
                            SessionState sessionState = (SessionState) agentSession.activeRuns.get(str);
                            // The pausing flag makes this one-shot: a second call while the same
                            // run is pausing finds it set and does nothing.
                            if (sessionState != null && !sessionState.pausing) {
                                sessionState.pausing = true;
                                SessionExecutionState sessionExecutionState = (SessionExecutionState) ((Map) agentSession.executionStates
                                        .getValue()).get(str);
                                Iterable invocations;
                                Collection runIds;
                                if (sessionExecutionState != null
                                        && (invocations = sessionExecutionState.pendingToolInvocations) != null) {
                                    ArrayList list = new ArrayList<>();
                                    for (ChatToolInvocation chatToolInvocation : (Iterable<ChatToolInvocation>) invocations) {
                                        // Only invocations named bash, in any letter case, are
                                        // examined; other tool names never contribute a run id.
                                        String lowerCase = chatToolInvocation.toolName.toLowerCase(Locale.ROOT);
                                        e9.k.d("toLowerCase(...)", lowerCase);
                                        String runId;
                                        if (lowerCase.equals("bash")) {
                                            // When parseJsonOrNull returns null, no run id is
                                            // taken from this invocation.
                                            JSONObject result = AgentSession.parseJsonOrNull(chatToolInvocation.outputJson);
                                            if (result != null) {
                                                String status = result.optString("status");
                                                // A run id is kept only when the status is running
                                                // or launching and m9.i_2.u0 returns false for the
                                                // run_id value that a2.f0_2.l reads. Because &&
                                                // binds tighter than ||, run_id is never read when
                                                // the status matches neither word. Example: a Bash
                                                // invocation with status running adds its run_id if
                                                // that check passes; status done is dropped.
                                                if (!e9.k.a(status, "running") && !e9.k.a(status, "launching")
                                                        || m9.i_2.u0(runId = a2.f0_2.l("run_id", "optString(...)", result))) {
                                                    runId = null;
                                                }
                                            } else {
                                                runId = null;
                                            }
                                        } else {
                                            runId = null;
                                        }
                                        if (runId != null) {
                                            list.add(runId);
                                        }
                                    }
                                    runIds = p8.m_2.Z(list);
                                } else {
                                    runIds = null;
                                }
                                // Falls back to kotlin.collections.EmptyList.INSTANCE, so runIds is non-null from here on.
                                if (runIds == null) {
                                    runIds = kotlin.collections.EmptyList.INSTANCE;
                                }
                                // The summary is built before stopped is set and the run is
                                // removed, so it sees the run as it stood when pausing began. A
                                // missing execution state is replaced by a fresh
                                // SessionExecutionState for this session.
                                CompletionSummary completionSummary = agentSession.buildCompletionSummary(sessionState,
                                        sessionExecutionState == null ? new SessionExecutionState(str) : sessionExecutionState);
                                t9.e_2 scope = agentSession.scope;
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                                // AgentSessionJob variant 24 is handed to o9.d0_2.u with the IO
                                // dispatcher in the session's scope before any of the state below
                                // changes.
                                o9.d0_2.u(scope, dispatcher, null, new AgentSessionJob(agentSession, null, 24), 2);
                                sessionState.stopped = true;
                                // The two-argument Map.remove drops the entry only if it still
                                // maps to this same SessionState, so a newer run under the same id
                                // stays.
                                agentSession.activeRuns.remove(str, sessionState);
                                agentSession.updateSession((kotlin.jvm.functions.Function1) new DispatchFunction(str, 6), str);
                                // The event emitted is completionSummary.forSession(str) for the
                                // paused session id.
                                agentSession.events.tryEmit(completionSummary.forSession(str));
                                kotlinx.coroutines.Job job = sessionState.job;
                                if (job != null) {
                                    // Cancelling comes after the session update and the emitted
                                    // summary, with the message "Paused by user."; a run without a
                                    // job skips this step.
                                    job.cancel(new CancellationException("Paused by user."));
                                }
                                // The importer starts only when at least one bash run id was
                                // found, and it reuses the same dispatcher and scope.
                                if (!runIds.isEmpty()) {
                                    o9.d0_2.u(agentSession.scope, dispatcher, null,
                                            new AppDataImporter(agentSession, runIds, null, 1), 2);
                                }
                            }
                        }
                        return o8.o_2.a;
                    }
                case 2:
                    {
                        ChatViewModel chatViewModel = (ChatViewModel) J;
                        chatViewModel.getClass();
                        // Cases 2, 5 and 13 each hand a different continuation object to o9.d0_2.u
                        // within the view model's viewModelScope.
                        o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null,
                                new EffectContinuation(chatViewModel, null, 11), 3);
                        return o8.o_2.a;
                    }
                case 3:
                    {
                        // Cases 3, 8, 10, 11 and 14 differ only in the values passed to
                        // ChatUiState.copy and its trailing masks.
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((ChatViewModel) J).uiState;
                        Object value;
                        // Retry until the state update is applied atomically.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                ChatUiState.copy((ChatUiState) value, null, false, null, null, null, null, null, null,
                                null, null, null, null, false, null, null, null, null, false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, false, false, false, null, null, null, -1, 8063))) {}
                        return o8.o_2.a;
                    }
                // Ids 0 and 4 both run the same refreshTermuxSetup call.
                case 4:
                    ((ChatViewModel) J).refreshTermuxSetup();
                    return o8.o_2.a;
                case 5:
                    {
                        ChatViewModel chatViewModel = (ChatViewModel) J;
                        chatViewModel.getClass();
                        o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null,
                                new ProviderSuspendAction(chatViewModel, null, 4), 3);
                        return o8.o_2.a;
                    }
                case 6:
                    ((ChatViewModel) J).refreshAlpineSetup();
                    return o8.o_2.a;
                case 7:
                    ((ChatViewModel) J).refreshRootSetup();
                    return o8.o_2.a;
                case 8:
                    {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((ChatViewModel) J).uiState;
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                ChatUiState.copy((ChatUiState) value, null, false, null, null, null, null, null, null,
                                null, null, null, null, false, null, null, null, null, false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, false, false, false, null, null, null, -1, 8190))) {}
                        return o8.o_2.a;
                    }
                case 9:
                    ((ChatViewModel) J).requestShizukuPermission();
                    return o8.o_2.a;
                case 10:
                    {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((ChatViewModel) J).uiState;
                        Object value;
                        // Sets ChatMode.Onboarding, true, OnboardingRoute.Landing and
                        // ChatMode.Settings in the leading fields. Case 11 is the same apart from
                        // the step and the mask.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                ChatUiState.copy((ChatUiState) value, ChatMode.Onboarding, true, OnboardingRoute.Landing,
                                ChatMode.Settings, null, null, null, null, null, null, null, null, false, null, null,
                                null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, false, false, false, false, null,
                                null, null, -30, 8191))) {}
                        return o8.o_2.a;
                    }
                case 11:
                    {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((ChatViewModel) J).uiState;
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                ChatUiState.copy((ChatUiState) value, ChatMode.Onboarding, true,
                                OnboardingRoute.LocalRuntimeChoice, ChatMode.Settings, null, null, null, null, null,
                                null, null, null, false, null, null, null, null, false, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, false, false, false, null, null, null, -30, 7423))) {}
                        return o8.o_2.a;
                    }
                case 12:
                    ((ChatViewModel) J).agentModeDisplay.stop("Virtual display stopped");
                    return o8.o_2.a;
                case 13:
                    {
                        ChatViewModel chatViewModel = (ChatViewModel) J;
                        chatViewModel.getClass();
                        o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null,
                                new EffectContinuation(chatViewModel, null, 9), 3);
                        return o8.o_2.a;
                    }
                case 14:
                    {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((ChatViewModel) J).uiState;
                        Object expected;
                        ChatUiState chatState;
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            chatState = (ChatUiState) value;
                        } while (!uiState.compareAndSet(expected,
                                ChatUiState.copy(chatState, null, false, null, null, null, null, null, null, null, null,
                                null, null, false, null, null, null, null, false, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                false, false, false, null, null,
                                AppUpdateUiState.copy(chatState.appUpdate, false, false, null, null, false, null, 47),
                                -1, 4095)));
                        return o8.o_2.a;
                    }
                case 15:
                    ((ChatViewModel) J).downloadAndInstallUpdate();
                    return o8.o_2.a;
                case 16:
                    {
                        ProviderConfigEditor providerConfigEditor = (ProviderConfigEditor) J;
                        // The list that p8.m_2.p0 builds from the current headers and a new
                        // LlmCustomHeader made from two empty strings replaces the headers value.
                        ArrayList list = p8.m_2.p0(providerConfigEditor.currentHeaders(), new LlmCustomHeader("", ""));
                        providerConfigEditor.headers.setValue(list);
                        return o8.o_2.a;
                    }
                case 17:
                    {
                        ((t6.e_2) J).getClass();
                        return o8.o_2.a;
                    }
                default:
                    {
                        // Shuts the store down in order: cancel its coroutine scope, call e(),
                        // close the object held in connectionManager.f, then close the pool if one
                        // exists.
                        y4.s_2 database = (y4.s_2) J;
                        t9.e_2 coroutineScope = database.a;
                        // A null scope or connection manager goes to e9.k.i with the field name,
                        // and throw null then raises a NullPointerException if that call returns.
                        if (coroutineScope == null) {
                            e9.k.i("coroutineScope");
                            throw null;
                        }
                        kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
                        database.e();
                        e3.e_2 connectionManager = database.e;
                        if (connectionManager == null) {
                            e9.k.i("connectionManager");
                            throw null;
                        }
                        ((a5.b_2) connectionManager.f).close();
                        Closeable pool = (g5.b_2) connectionManager.g;
                        // The pool may be absent, so it is closed only when non-null; it is held
                        // as a Closeable so that close() can be called.
                        if (pool != null) {
                            pool.close();
                        }
                        return o8.o_2.a;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the same throwable, so this throw statement is never
            // reached with a value.
            throw sneakyThrow(thrown);
        }
    }

    public ViewModelAction(ChatViewModel chatViewModel, int actionId) {
        // Reference form for ChatViewModel: arity 0, no flags, and a descriptor made of the name
        // plus ()V, meaning no arguments and a void return.
        super(0, chatViewModel, ChatViewModel.class, referenceName(actionId), referenceName(actionId) + "()V", 0, 0);
        this.actionId = actionId;
    }

    // Name of the view-model method the reference points to.
    private static String referenceName(int actionId) {
        // Ids without a case here, which include 0 and 13 to 17, map to refreshTermuxSetup.
        switch (actionId) {
            case 1:
                return "pauseGeneration";
            case 2:
                return "dismissTermuxSetupNotice";
            case 3:
                return "dismissStarterPromptHint";
            case 4:
                return "refreshTermuxSetup";
            case 5:
                return "resetAlpineRuntime";
            case 6:
                return "refreshAlpineSetup";
            case 7:
                return "refreshRootSetup";
            case 8:
                return "dismissRootSetupProgress";
            case 9:
                return "requestShizukuPermission";
            case 10:
                return "openOnboardingFromSettings";
            case 11:
                return "openFollowUpOnboardingFromSettings";
            case 12:
                return "stopAgentModeDisplay";
            default:
                return "refreshTermuxSetup";
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }

    // Its callers also hold it as a d9.Function0.
    @Override
    public final Object invoke() {
        return a();
    }
}
