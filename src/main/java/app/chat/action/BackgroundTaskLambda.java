/*
 * Runs one of nine coroutine bodies picked by caseIndex: it passes two PipelineStep objects to a
 * scope, keeps or stops a foreground service, loads a skill into an ActiveSkillContext, saves a
 * scheduled task, saves all agent settings, describes an Alpine run as JSON, opens a pending
 * package installer, writes a diagnostic log, or switches a route. g is the entry point. It calls
 * s to build a fresh instance that carries the same captured values plus the call's input, then
 * runs v on that instance. v casts capturedA, capturedB and state to fixed types for each case, so
 * whoever builds an instance must pass values matching those casts for its index. Anything thrown
 * inside v leaves it unchanged through sneakyThrow.
 */
package app.chat.action;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zhousl.aether.AetherForegroundService;

import app.agent.ActiveSkillContext;
import app.agent.AgentAuthorizationState;
import app.agent.AgentConfig;
import app.agent.AgentConfigCodec;
import app.agent.AgentDisplayState;
import app.agent.ChatDependencies;
import app.agent.AnalyticsLogger;
import app.agent.HttpServerConfig;
import app.agent.InstalledSkill;
import app.agent.LlmProviderConfig;
import app.agent.McpServerRef;
import app.agent.ProviderCatalog;
import app.agent.ProviderType;
import app.agent.ProviderUrls;
import app.agent.ResponseTasks;
import app.agent.RootSetupState;
import app.agent.ScheduledTask;
import app.agent.ServerTransportConfig;
import app.agent.SessionExecutionState;
import app.agent.SettingsSource;
import app.agent.ShellEnvironment;
import app.agent.SkillMetadata;
import app.agent.StdIoServerConfig;
import app.alpine.AlpineRun;
import app.alpine.AlpineRuntime;
import app.chat.ChatMode;
import app.chat.AppUpdateUiState;
import app.chat.ChatScreens;
import app.chat.ChatSession;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.ContextActions;
import app.chat.LogcatDump;
import app.chat.RouteKind;
import app.chat.SortComparator;
import app.chat.TerminalKind;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.scheduler.ScheduledTaskHub;
import app.agent.SkillCatalog;
import app.termux.TermuxState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance pairs one caseIndex with the two captured values its body needs; state differs per
 * call for cases 0 to 5 and is carried over for cases 6 to 8.
 */
public final class BackgroundTaskLambda extends v8.i_2 implements d9.e_2 {
    /**
     * For cases 0 to 5, s stores the argument of each call here, so it holds the scope, snapshot
     * or preferences object that call supplied; for cases 6, 7 and 8 it is a ChatUiState,
     * ChatViewModel or TerminalKind captured at construction and copied by s.
     */
    public Object state;
    // Selects which of the merged lambda bodies this instance runs.
    public final int caseIndex;
    /**
     * Set once at construction and copied by s into every new instance; v and s cast both to a
     * type that depends on caseIndex, so a value of another type for that index fails with a
     * ClassCastException at the cast.
     */
    public final Object capturedA;
    public final Object capturedB;


    /**
     * Used by s for cases 6, 7 and 8, where state is a captured value rather than the per-call
     * input.
     */
    public BackgroundTaskLambda(Object state, Object capturedA, Object capturedB, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);

        this.caseIndex = caseIndex;
        this.state = state;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Leaves state null; s assigns it straight after construction for cases 0 to 5, before v reads
     * it.
     */
    public BackgroundTaskLambda(Object capturedA, Object capturedB, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);

        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Runs the body chosen by caseIndex and returns that body's value; cases 6 to 8 read state as
     * captured data, the others read the input that s stored there.
     */
    @Override
    public final Object v(Object result) {
        try {
            o8.o_2 unit = o8.o_2.a;

            switch (caseIndex) {
                case 0: {
                    s1.c_2.b0(result);

                    o9.b0_2 scope = (o9.b0_2) this.state;
                    kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                    PointerInputScope pipeline = (PointerInputScope) capturedA;
                    GestureObserver gluer = (GestureObserver) capturedB;

                    // Both calls get the same pipeline and gluer, differ only in the step number 1
                    // or 2, and use CoroutineStart.UNDISPATCHED; only the second call's return
                    // value becomes this body's result.
                    o9.d0_2.u(scope, null, start, new PipelineStep(pipeline, gluer, 1), 1);
                    return o9.d0_2.u(scope, null, start, new PipelineStep(pipeline, gluer, 2), 1);
                }
                case 1: {
                    int runningCount = 0;
                    AetherForegroundService service = (AetherForegroundService) capturedA;
                    o8.m_2 snapshot = (o8.m_2) this.state;
                    s1.c_2.b0(result);

                    // The snapshot's I, J and K fields are read as the session list, the map of
                    // execution states and the agent config; the same sessions and states are
                    // later handed to buildNotification.
                    List sessions = (List) snapshot.I;
                    Map executionStates = (Map) snapshot.J;
                    AgentConfig config = (AgentConfig) snapshot.K;

                    Iterable states = (Iterable) executionStates.values();
                    // An empty state collection skips the loop, so runningCount stays 0 and the
                    // service is stopped; with three states of which one is running, runningCount
                    // ends at 1 and the notification path is taken when
                    // keepTasksRunningInBackground is true.
                    if (!(states instanceof Collection) || !((Collection) states).isEmpty()) {
                        for (SessionExecutionState executionState : (Iterable<SessionExecutionState>) states) {
                            if (executionState.isRunning && ++runningCount < 0) {
                                ha.d_2.P();
                                throw null;
                            }
                        }
                    }

                    // Stay in the foreground only while tasks run and the user allows background work.
                    if (runningCount != 0 && config.keepTasksRunningInBackground) {
                        Notification notification = ((ScheduledTaskHub) capturedB).queue.buildNotification(sessions, executionStates);
                        service.showForegroundNotification(notification);
                    } else {
                        // Flag 1 is STOP_FOREGROUND_REMOVE in Android, so the notification goes
                        // away with the foreground status before stopSelf ends the service.
                        service.stopForeground(1);
                        service.stopSelf();
                    }
                    return unit;
                }
                case 2: {
                    s1.c_2.b0(result);

                    SkillCatalog agentState = (SkillCatalog) capturedA;
                    InstalledSkill skill = (InstalledSkill) capturedB;

                    Object outcome;
                    try {
                        // The directory comes first because both the SKILL.md lookup and the
                        // stored absolutePath depend on it; a null at either lookup becomes an
                        // IllegalStateException that the catch below takes.
                        File skillDirectory = agentState.resolveSkillDirectory(skill);
                        if (skillDirectory == null) {
                            throw new IllegalStateException("Installed skill path is invalid.");
                        }

                        File skillFile = SkillCatalog.resolveSkillFile(skill, skillDirectory);
                        if (skillFile == null) {
                            throw new IllegalStateException("Installed skill metadata does not point at its bundled SKILL.md.");
                        }

                        SkillMetadata metadata = SkillCatalog.parseSkillMetadata(skillFile);
                        String skillId = skill.id;
                        String name = metadata.name;
                        String description = metadata.description;
                        String version = metadata.version;
                        Object allowedTools = metadata.allowedTools;
                        String absolutePath = skillDirectory.getAbsolutePath();
                        e9.k.d("getAbsolutePath(...)", absolutePath);
                        String body = metadata.body;
                        List resources = skill.resourceEntries;
                        // The load time is taken once, here, and stored in the context next to the
                        // parsed metadata and the skill's own resourceEntries.
                        long currentTimeMillis = System.currentTimeMillis();
                        outcome = new ActiveSkillContext(skillId, name, description, version, (List) allowedTools, absolutePath, body, resources, currentTimeMillis);
                    } catch (Throwable failure) {
                        outcome = s1.c_2.m(failure);
                    }
                    return new o8.j_2(outcome);
                }
                case 3: {
                    int index = 0;
                    e9.v_2 updatedRef = (e9.v_2) capturedA;
                    j4.b_2 preferences = (j4.b_2) this.state;
                    s1.c_2.b0(result);

                    j4.d_2 key = SettingsSource.SCHEDULED_TASKS;
                    String stored = (String) preferences.c(key);
                    // A missing SCHEDULED_TASKS entry reaches ResponseTasks.decode as an empty
                    // string rather than null; the decoded tasks are then copied into a mutable
                    // ArrayList so they can be replaced or appended to.
                    ArrayList tasks = p8.m_2.x0(ResponseTasks.decode(stored != null ? stored : ""));
                    ScheduledTask task = (ScheduledTask) capturedB;

                    // Linear search by id: index counts skipped entries and becomes -1 when
                    // nothing matches. With tasks [a, b, c] and task.id equal to b's id, index
                    // ends at 1 and b is replaced in place; an unknown id appends the task at the
                    // end.
                    Iterator iterator = tasks.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (e9.k.a(((ScheduledTask) iterator.next()).id, task.id)) {
                            break;
                        }
                        index++;
                    }

                    // One timestamp feeds both the copy and withNextRun, so the stored fields and
                    // the next run are computed from the same instant.
                    long currentTimeMillis = System.currentTimeMillis();
                    ScheduledTask updated = ResponseTasks.withNextRun(ScheduledTask.copy(task, null, null, null, false, null, currentTimeMillis, null,
                            null, 1791), currentTimeMillis);
                    // The updated task is handed out through capturedA before the list is written,
                    // so it is already set if encoding or writing fails afterwards.
                    updatedRef.I = updated;
                    if (index >= 0) {
                        tasks.set(index, updated);
                    } else {
                        tasks.add(updated);
                    }

                    // The whole list, not only the changed task, is encoded again and written back
                    // under the key it was read from.
                    preferences.e(key, ResponseTasks.encode(tasks));
                    return unit;
                }
                case 4: {
                    j4.b_2 preferences = (j4.b_2) this.state;
                    s1.c_2.b0(result);

                    AgentConfig config = (AgentConfig) capturedA;
                    // Every setting is written under the key AgentSettingsFlow reads it from. A
                    // field added to AgentConfig needs a line here, or this body does not persist it.
                    preferences.e(ChatDependencies.PROVIDER_TYPE, config.provider.id);
                    preferences.e(ChatDependencies.API_KEY, config.apiKey);
                    preferences.e(ChatDependencies.BASE_URL, config.baseUrl);
                    preferences.e(ChatDependencies.MODEL, config.modelId);
                    preferences.e(ChatDependencies.SYSTEM_PROMPT, config.systemPrompt);
                    preferences.e(ChatDependencies.INSTRUCTION, config.instruction);
                    // The Tavily base URL, Tavily max results, max tool rounds and the reconnect
                    // timeout all go through AgentConfigCodec before they are written, so the
                    // stored value can differ from the field in config.
                    preferences.e(ChatDependencies.TAVILY_BASE_URL, AgentConfigCodec.normalizeTavilyBaseUrl(config.tavilyBaseUrl));
                    preferences.e(ChatDependencies.TAVILY_MAX_RESULTS, new Integer(AgentConfigCodec.clampTavilyMaxResults(new Integer(config.tavilyMaxResults))));
                    preferences.e(ChatDependencies.TAVILY_API_KEY, config.tavilyApiKey);
                    preferences.e(ChatDependencies.AUTO_CLEAN_OLD_COMMAND_HISTORY, Boolean.valueOf(config.autoCleanOldCommandHistory));
                    preferences.e(ChatDependencies.OLD_COMMAND_HISTORY_RETENTION_HOURS, Integer.valueOf(config.oldCommandHistoryRetentionHours));
                    preferences.e(ChatDependencies.LOCAL_TOOL_PERMISSION_ENABLED, Boolean.valueOf(config.localToolPermissionEnabled));
                    preferences.e(ChatDependencies.LOCAL_TOOL_APP_LAUNCH_ENABLED, Boolean.valueOf(config.localToolAppLaunchEnabled));
                    preferences.e(ChatDependencies.WORKSPACE_MODE, config.workspaceMode.id);
                    // Set on every save and never cleared here: once saved, the stored mode applies.
                    preferences.e(ChatDependencies.WORKSPACE_MODE_ENABLED, Boolean.TRUE);
                    preferences.e(ChatDependencies.STREAMING_ENABLED, Boolean.valueOf(config.streamingEnabled));
                    preferences.e(ChatDependencies.MAX_TOOL_ROUNDS, new Integer(AgentConfigCodec.clampMaxToolRounds(new Integer(config.maxToolRounds))));
                    preferences.e(ChatDependencies.TERMUX_SETUP_COMPLETE, Boolean.valueOf(config.termuxSetupCompleted));
                    preferences.e(ChatDependencies.TERMUX_AUTO_START_ENABLED, Boolean.valueOf(config.termuxAutoStartEnabled));
                    preferences.e(ChatDependencies.TERMUX_COMMAND_CONFIRMATION_ENABLED, Boolean.valueOf(config.termuxCommandConfirmationEnabled));
                    // Map and list fields are written as the strings AgentConfigCodec produces,
                    // not as the collections themselves.
                    preferences.e(ChatDependencies.TERMUX_ENVIRONMENT_VARIABLES, AgentConfigCodec.encodeTermuxEnvironment(config.termuxEnvironmentVariables));
                    preferences.e(ChatDependencies.ENABLED_RUNTIME_OPTIONS, AgentConfigCodec.encodeEnabledRuntimes(config.enabledEnvironments));
                    preferences.e(ChatDependencies.ACTIVE_RUNTIME, config.defaultEnvironment.value);
                    preferences.e(ChatDependencies.ALPINE_SETUP_COMPLETE, Boolean.valueOf(config.alpineEnabled));
                    preferences.e(ChatDependencies.ALPINE_INSTALLED_PROFILES, AgentConfigCodec.encodeInstalledProfiles(config.alpineInstalledProfiles));
                    preferences.e(ChatDependencies.ALPINE_ENVIRONMENT_VARIABLES, AgentConfigCodec.encodeAlpineEnvironment(config.alpineEnvironmentVariables));
                    preferences.e(ChatDependencies.AUTO_INSTALL_PROFILE_PACKAGES, Boolean.valueOf(config.autoInstallProfilePackages));
                    // Key and field names differ on several lines: authorizationMethod is stored
                    // under SHELL_BACKEND, language under POLICY_PROFILE, themeMode under
                    // EXECUTION_MODE, and alpineEnabled under ALPINE_SETUP_COMPLETE above; any
                    // code reading these values has to use the same pairing.
                    preferences.e(ChatDependencies.SHELL_BACKEND, config.authorizationMethod.id);
                    preferences.e(ChatDependencies.POLICY_PROFILE, config.language.key);
                    preferences.e(ChatDependencies.EXECUTION_MODE, config.themeMode.id);
                    preferences.e(ChatDependencies.PROFILE_NAME, config.profileName);
                    preferences.e(ChatDependencies.PROFILE_ROLE, config.profileRole);
                    preferences.e(ChatDependencies.PROFILE_LANGUAGE, config.profileLanguage);
                    preferences.e(ChatDependencies.PROFILE_NOTES, config.profileNotes);
                    preferences.e(ChatDependencies.PINNED_APP_PACKAGES, AgentConfigCodec.encodePinnedAppPackages(config.pinnedAppPackages));
                    preferences.e(ChatDependencies.BACKGROUND_EXECUTION_ENABLED, Boolean.valueOf(config.keepTasksRunningInBackground));
                    preferences.e(ChatDependencies.CONTEXT_WINDOW_TOKENS, new Integer(config.contextWindowTokens));
                    preferences.e(ChatDependencies.MAX_OUTPUT_TOKENS, new Integer(config.maxOutputTokens));
                    preferences.e(ChatDependencies.ONBOARDING_COMPLETE, Boolean.valueOf(config.onboardingComplete));
                    preferences.e(ChatDependencies.ALPINE_PACKAGE_AUTO_INSTALL_LAST_ATTEMPT_AT_MILLIS, new Long(config.lastAutoInstallAttemptAtMillis));
                    int reconnectTimeout = AgentConfigCodec.normalizeReconnectTimeout(new Integer(config.llmInactivityReconnectTimeoutSeconds));
                    preferences.e(ChatDependencies.LLM_INACTIVITY_RECONNECT_TIMEOUT_SECONDS, new Integer(reconnectTimeout));
                    preferences.e(ChatDependencies.NOTIFY_ON_TASK_COMPLETION, Boolean.valueOf(config.notifyOnTaskCompletion));
                    preferences.e(ChatDependencies.TERMUX_SETUP_NOTICE_DISMISSED, Boolean.valueOf(config.termuxSetupNoticeDismissed));
                    preferences.e(ChatDependencies.AUTHORIZATION_ENABLED, Boolean.valueOf(config.authorizationEnabled));
                    preferences.e(ChatDependencies.DEFAULT_CHAT_MODEL_KEY, config.defaultChatModelKey);
                    preferences.e(ChatDependencies.DEFAULT_TITLE_MODEL_KEY, config.defaultTitleModelKey);
                    preferences.e(ChatDependencies.DEFAULT_NAMING_MODEL_KEY, config.defaultNamingModelKey);
                    preferences.e(ChatDependencies.DEFAULT_IMAGE_MODEL_KEY, config.defaultImageModelKey);
                    preferences.e(ChatDependencies.BASIC_FUNCTION_CALLING_COMPATIBILITY_MODE, Boolean.valueOf(config.basicFunctionCallingCompatibilityMode));
                    preferences.e(ChatDependencies.PRIVACY_POLICY_ACCEPTED, Boolean.valueOf(config.privacyPolicyAccepted));
                    preferences.e(ChatDependencies.PRIVACY_POLICY_ACCEPTED_AT_MILLIS, new Long(config.privacyPolicyAcceptedAtMillis));
                    // The provider list captured next to the config is written last, under
                    // PREF_MODELS, as one string from ProviderCatalog.encode.
                    String providerConfigs = ProviderCatalog.encode((List) capturedB);
                    preferences.e(ChatDependencies.PREF_MODELS, providerConfigs);
                    return unit;
                }
                case 5: {
                    AlpineRuntime alpineRuntime = (AlpineRuntime) capturedA;
                    s1.c_2.b0(result);

                    String arguments = (String) capturedB;
                    Object parsed;
                    try {
                        parsed = new JSONObject(arguments);
                    } catch (Throwable failure) {
                        parsed = s1.c_2.m(failure);
                    }

                    // parsed is treated as missing when it is an o8.i_2 and as the JSONObject
                    // otherwise; a missing object gives the not-valid-JSON error without reading
                    // any keys.
                    JSONObject json = (JSONObject) (parsed instanceof o8.i_2 ? null : parsed);
                    String response;
                    if (json == null) {
                        response = AlpineRuntime.errorJson(alpineRuntime, "Arguments were not valid JSON.");
                    } else {
                        // The snake_case key is read first; the camelCase key is tried only when
                        // the u0 check holds for the first value, and the same check then rejects
                        // the id if both fail.
                        String runId = json.optString("run_id");
                        e9.k.d("optString(...)", runId);
                        if (m9.i_2.u0(runId)) {
                            runId = json.optString("runId");
                            e9.k.d("optString(...)", runId);
                        }

                        if (m9.i_2.u0(runId)) {
                            response = AlpineRuntime.errorJson(alpineRuntime, "Missing required 'run_id' argument.");
                        } else {
                            // tail_bytes wins over tailBytes, and 12288 is used when neither key
                            // is present; the value then goes through g9.a_2.n with 1 and 65536
                            // before it reaches describeRun.
                            int tailBytes = g9.a_2.n(json.optInt("tail_bytes", json.optInt("tailBytes", 12288)), 1,
                                    65536);
                            // Runs are looked up by the exact id string, so an id that is not in
                            // runs gives an error JSON that names the id rather than an exception.
                            AlpineRun run = (AlpineRun) alpineRuntime.runs.get(runId);
                            response = run != null ? AlpineRuntime.describeRun(alpineRuntime, run, tailBytes)
                                    : AlpineRuntime.errorJson(alpineRuntime, "Unknown Alpine run_id: ".concat(runId));
                        }
                    }
                    return response;
                }
                case 6: {
                    s1.c_2.b0(result);

                    // Nothing is launched and the UI state is left as it is when the u0 check
                    // holds for pendingInstallUri.
                    String installerUri = ((ChatUiState) this.state).appUpdate.pendingInstallUri;
                    if (!m9.i_2.u0(installerUri)) {
                        Context context = (Context) capturedA;
                        Uri uri = Uri.parse(installerUri);
                        e9.k.d("parse(...)", uri);

                        // A VIEW intent with the package-archive MIME type lets the platform pick
                        // the installer; flag 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start
                        // an activity from a plain Context, and flag 1 is
                        // FLAG_GRANT_READ_URI_PERMISSION so the receiver may read the URI.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                        intent.addFlags(268435456);
                        intent.addFlags(1);
                        // The state change below runs after this call returns, whichever way
                        // startActivitySafely handled the intent.
                        ChatScreens.startActivitySafely(context, intent, new ContextActions(context, 0));

                        // Clear the installer link from the update state once the installer was opened.
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((ChatViewModel) capturedB).uiState;
                        Object current;
                        ChatUiState currentState;
                        // Compare-and-set retry: each pass reads the state again and builds the
                        // copy from that value, so a change made by another writer between
                        // getValue and compareAndSet causes another pass rather than being
                        // overwritten.
                        do {
                            current = uiState.getValue();
                            currentState = (ChatUiState) current;
                        } while (!uiState.compareAndSet(current,
                                ChatUiState.copy(currentState, null, false, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, false,
                                false, false, false, null, null,
                                AppUpdateUiState.copy$default(currentState.appUpdate, false, false, null, null, false, "", 31), -1, 4095)));
                    }
                    return unit;
                }
                case 7: {
                    s1.c_2.b0(result);

                    ChatViewModel viewModel = (ChatViewModel) this.state;
                    Uri uri = (Uri) capturedA;
                    ChatUiState uiState = (ChatUiState) capturedB;
                    AnalyticsLogger analyticsLogger = viewModel.analyticsLogger;
                    StringBuilder builder = new StringBuilder();

                    // Try this process's log first, then the whole buffer; keep the first successful, non-blank dump.
                    Iterator commands = ha.d_2.E(new List[]{ha.d_2.E(new String[]{"logcat", "-d", "-v",
                            "threadtime", "-t", "4000", "--pid", String.valueOf(android.os.Process.myPid())}),
                            ha.d_2.E(new String[]{"logcat", "-d", "-v", "threadtime", "-t", "8000"})}).iterator();
                    // The -d flag dumps the buffer and exits, -v threadtime sets the line format
                    // and -t keeps only the last 4000 or 8000 lines; --pid limits the first
                    // command to this process.
                    LogcatDump dump;
                    do {
                        // When both commands have failed, or succeeded with output the u0 check
                        // rejects, the loop ends here with a fixed failure dump and an empty
                        // command list; the message of the last real attempt is dropped. Example:
                        // the pid command returns rejected output, the full command throws, and
                        // the report shows Unable to read logcat output.
                        if (!commands.hasNext()) {
                            dump = new LogcatDump(kotlin.collections.EmptyList.INSTANCE, false, null, "", "Unable to read logcat output.");
                            break;
                        }
                        List command = (List) commands.next();
                        Object attempt;
                        // Exceptions from runLogcat are caught and o8.j_2.a pulls a Throwable back
                        // out; when there is one, the attempt becomes a failed dump for that
                        // command, with the exception message or a fixed text when the message is
                        // null.
                        try {
                            attempt = ChatViewModel.runLogcat(command);
                        } catch (Throwable failure) {
                            attempt = s1.c_2.m(failure);
                        }
                        Throwable failure = o8.j_2.a(attempt);
                        if (failure != null) {
                            String message = failure.getMessage();
                            if (message == null) {
                                message = "Unable to run logcat command.";
                            }
                            attempt = new LogcatDump(command, false, null, "", message);
                        }
                        dump = (LogcatDump) attempt;
                    } while (!dump.success || m9.i_2.u0(dump.output));

                    String logcatMessage = dump.message;
                    String logcatOutput = dump.output;
                    // Diagnostic events and the last crash are read before the report is built; a
                    // value that the u0 check rejects is replaced further down by a fixed
                    // sentence.
                    String diagnosticEvents = analyticsLogger.readDiagnosticEvents();
                    String lastCrash = analyticsLogger.readLastCrash();
                    // The header begins with the generation time in epoch milliseconds, followed
                    // by fixed build lines.
                    StringBuilder header = builder.append("Aether diagnostic log\n")
                            .append("generatedAtMillis=" + System.currentTimeMillis())
                            .append("\nversionName=1.7.0\nversionCode=8\ndebug=false\n");

                    ChatMode screen = uiState.screen;
                    AgentAuthorizationState authorization = uiState.agentAuthorization;
                    RootSetupState rootSetup = uiState.rootSetup;
                    TermuxState termux = uiState.termuxState;
                    List mcpServers = uiState.mcpServers;
                    List providerConfigs = uiState.providerConfigs;
                    Map executionStates = uiState.sessionExecutionStates;
                    List sessions = uiState.sessions;
                    String currentSessionId = uiState.currentSessionId;
                    AgentConfig settings = uiState.settings;
                    ProviderType provider = settings.provider;
                    StringBuilder stateLines = header.append("screen=" + screen).append('\n')
                            .append("currentSessionId=".concat(currentSessionId)).append('\n')
                            .append("sessionCount=" + sessions.size()).append('\n');

                    // Same count as in the foreground-service body: an empty map gives
                    // runningSessionCount=0, and two running sessions out of five give 2.
                    Iterable states = (Iterable) executionStates.values();
                    int runningCount = 0;
                    if (!(states instanceof Collection) || !((Collection) states).isEmpty()) {
                        for (SessionExecutionState executionState : (Iterable<SessionExecutionState>) states) {
                            if (executionState.isRunning && ++runningCount < 0) {
                                ha.d_2.P();
                                throw null;
                            }
                        }
                    }

                    StringBuilder summary = stateLines.append("runningSessionCount=" + runningCount).append('\n')
                            .append("provider=".concat(provider.id)).append('\n')
                            .append("providerConfigCount=" + providerConfigs.size()).append('\n')
                            .append("skillCount=" + uiState.skills.size()).append('\n')
                            .append("mcpServerCount=" + mcpServers.size()).append('\n')
                            .append("termuxReady=" + termux.isReady()).append('\n')
                            .append("rootReady=" + rootSetup.isReady()).append('\n')
                            .append("agentModeAuthorized=" + authorization.isReady()).append("\n\nsettingsSummary:\n");

                    // Only selected settings go into the summary: apiKey, tavilyApiKey,
                    // systemPrompt, instruction and the profile fields are not written, and
                    // baseUrl passes through ProviderUrls.sanitize first.
                    JSONObject settingsJson = new JSONObject();
                    settingsJson.put("provider", provider.id);
                    settingsJson.put("modelId", settings.modelId);
                    settingsJson.put("baseUrl", ProviderUrls.sanitize(settings.baseUrl));
                    settingsJson.put("defaultChatModelKey", settings.defaultChatModelKey);
                    settingsJson.put("defaultTitleModelKey", settings.defaultTitleModelKey);
                    settingsJson.put("defaultNamingModelKey", settings.defaultNamingModelKey);
                    settingsJson.put("llmInactivityReconnectTimeoutSeconds", settings.llmInactivityReconnectTimeoutSeconds);
                    settingsJson.put("keepTasksRunningInBackground", settings.keepTasksRunningInBackground);
                    settingsJson.put("notifyOnTaskCompletion", settings.notifyOnTaskCompletion);
                    settingsJson.put("termuxSetupCompleted", settings.termuxSetupCompleted);
                    settingsJson.put("termuxSetupNoticeDismissed", settings.termuxSetupNoticeDismissed);
                    settingsJson.put("basicFunctionCallingCompatibilityMode", settings.basicFunctionCallingCompatibilityMode);
                    settingsJson.put("privacyPolicyAccepted", settings.privacyPolicyAccepted);

                    JSONObject termuxJson = new JSONObject();
                    termuxJson.put("issue", termux.issue.name());
                    termuxJson.put("isReady", termux.isReady());
                    termuxJson.put("detail", termux.detail);
                    termuxJson.put("previouslyConfigured", termux.previouslyConfigured);
                    settingsJson.put("termux", termuxJson);

                    JSONObject rootJson = new JSONObject();
                    rootJson.put("issue", rootSetup.issue.name());
                    rootJson.put("isReady", rootSetup.isReady());
                    rootJson.put("detail", rootSetup.detail);
                    rootJson.put("rootAvailable", rootSetup.rootAvailable);
                    rootJson.put("lastUpdatedMillis", rootSetup.lastUpdatedMillis);
                    settingsJson.put("root", rootJson);

                    JSONObject agentModeJson = new JSONObject();
                    agentModeJson.put("authorizationEnabled", settings.authorizationEnabled);
                    agentModeJson.put("authorizationMethod", settings.authorizationMethod.id);
                    agentModeJson.put("authorizationIssue", authorization.issue.name());
                    agentModeJson.put("authorizationReady", authorization.isReady());
                    agentModeJson.put("authorizationDetail", authorization.detail);
                    AgentDisplayState display = uiState.agentDisplay;
                    agentModeJson.put("displayActive", display.displayActive);
                    Object displayId = display.displayId;
                    // In org.json, put with a null value removes the key, so a null displayId is
                    // written as JSONObject.NULL to keep the key visible; startedAt and exitCode
                    // below are handled the same way.
                    agentModeJson.put("displayId", displayId == null ? JSONObject.NULL : displayId);
                    agentModeJson.put("displayStatus", display.displayStatus);
                    agentModeJson.put("livePreviewActive", display.livePreviewActive);
                    agentModeJson.put("lastUpdatedMillis", display.lastUpdatedMillis);
                    settingsJson.put("agentMode", agentModeJson);

                    // toString(2) indents with two spaces; each appended section ends with the
                    // heading of the next, so the order of these appends sets the order of the
                    // file.
                    StringBuilder withSettings = summary.append(settingsJson.toString(2))
                            .append("\n\nproviderConfigsSummary:\n");

                    JSONArray providerArray = new JSONArray();
                    // Each provider is described by id, name, type, URL after sanitize, model id
                    // and the sizes of its cached and enabled model lists; the model lists
                    // themselves are not copied.
                    for (LlmProviderConfig providerConfig : (List<LlmProviderConfig>) providerConfigs) {
                        JSONObject providerJson = new JSONObject();
                        providerJson.put("id", providerConfig.id);
                        providerJson.put("name", providerConfig.name);
                        providerJson.put("providerType", providerConfig.providerType.id);
                        providerJson.put("baseUrl", ProviderUrls.sanitize(providerConfig.baseUrl));
                        providerJson.put("modelId", providerConfig.modelId);
                        providerJson.put("cachedModelCount", providerConfig.cachedModels.size());
                        providerJson.put("enabledModelCount", providerConfig.enabledModelIds.size());
                        providerJson.put("isEnabled", providerConfig.isEnabled);
                        providerArray.put(providerJson);
                    }

                    StringBuilder withProviders = withSettings.append(providerArray.toString(2)).append("\n\nmcpServersSummary:\n");

                    JSONArray serverArray = new JSONArray();
                    for (McpServerRef server : (List<McpServerRef>) mcpServers) {
                        JSONObject serverJson = new JSONObject();
                        String serverId = server.id;
                        ServerTransportConfig transport = server.transport;
                        serverJson.put("id", serverId);
                        serverJson.put("displayName", server.displayName);
                        serverJson.put("isEnabled", server.isEnabled);
                        serverJson.put("transportType", transport.transportType().id);
                        serverJson.put("connectTimeoutMillis", server.connectTimeoutMillis);
                        serverJson.put("requestTimeoutMillis", server.requestTimeoutMillis);
                        // Stdio and HTTP servers get different fields, and for arguments,
                        // environment and headers only a count is logged; any other transport type
                        // throws, which ends the whole body without writing a log.
                        if (transport instanceof StdIoServerConfig) {
                            StdIoServerConfig stdIoConfig = (StdIoServerConfig) transport;
                            // Only the first line of the command, shortened, goes into the log.
                            String commandLine = (String) kotlin.sequences.SequencesKt.firstOrNull(m9.i_2.x0(stdIoConfig.command));
                            // A command with no first line is logged as an empty summary, so the
                            // commandSummary key is present for every stdio server.
                            if (commandLine == null) {
                                commandLine = "";
                            }
                            serverJson.put("commandSummary", m9.i_2.K0(commandLine, 160));
                            serverJson.put("argumentCount", stdIoConfig.arguments.size());
                            serverJson.put("workingDirectory", stdIoConfig.workingDirectory);
                            serverJson.put("environmentKeyCount", stdIoConfig.environment.size());
                        } else {
                            if (!(transport instanceof HttpServerConfig)) {
                                throw new com.google.gson.r_2(0);
                            }
                            HttpServerConfig httpConfig = (HttpServerConfig) transport;
                            serverJson.put("url", ProviderUrls.sanitize(httpConfig.url));
                            serverJson.put("headerKeyCount", httpConfig.headers.size());
                        }
                        serverArray.put(serverJson);
                    }

                    StringBuilder withServers = withProviders.append(serverArray.toString(2)).append("\n\nsessionsSummary:\n");

                    JSONObject sessionsJson = new JSONObject();
                    sessionsJson.put("currentSessionId", currentSessionId);
                    sessionsJson.put("sessionCount", sessions.size());
                    // Only sessions whose execution state is running are listed, each with its
                    // pending tool and input counts and its status text.
                    JSONArray runningArray = new JSONArray();
                    ArrayList runningStates = new ArrayList<>();
                    for (Object executionState : (Iterable) executionStates.values()) {
                        if (((SessionExecutionState) executionState).isRunning) {
                            runningStates.add(executionState);
                        }
                    }
                    for (SessionExecutionState executionState : (ArrayList<SessionExecutionState>) runningStates) {
                        JSONObject runningJson = new JSONObject();
                        runningJson.put("sessionId", executionState.sessionId);
                        runningJson.put("pendingToolCount", executionState.pendingToolInvocations.size());
                        runningJson.put("pendingInputCount", executionState.pendingInputs.size());
                        // A turn with no start time is written as JSONObject.NULL instead of
                        // dropping the key.
                        Object startedAt = executionState.activeTurnStartedAtMillis;
                        if (startedAt == null) {
                            startedAt = JSONObject.NULL;
                        }
                        runningJson.put("activeTurnStartedAtMillis", startedAt);
                        runningJson.put("pendingStatusText", executionState.pendingStatusText);
                        runningJson.put("pendingStatusDetail", executionState.pendingStatusDetail);
                        runningArray.put(runningJson);
                    }
                    sessionsJson.put("runningSessions", runningArray);

                    JSONArray recentArray = new JSONArray();
                    // Sessions are ordered with SortComparator(0) and passed to p8.m_2.t0 together
                    // with 12 before the loop; a null lastMessageAtMillis is written as 0.
                    for (ChatSession session : (List<ChatSession>) p8.m_2.t0(p8.m_2.s0(sessions, new SortComparator(0)), 12)) {
                        JSONObject sessionJson = new JSONObject();
                        sessionJson.put("id", session.id);
                        sessionJson.put("title", session.title);
                        sessionJson.put("messageCount", session.messageCount);
                        Long lastMessageAt = session.lastMessageAtMillis;
                        sessionJson.put("lastMessageAtMillis", lastMessageAt != null ? lastMessageAt.longValue() : 0L);
                        sessionJson.put("selectedModelKey", session.selectedModelKey);
                        sessionJson.put("selectedSkillCount", session.selectedSkillIds.size());
                        sessionJson.put("activeMcpServerCount", session.activeMcpServerIds.size());
                        sessionJson.put("agentModeEnabled", session.agentModeEnabled);
                        recentArray.put(sessionJson);
                    }
                    sessionsJson.put("recentSessions", recentArray);

                    // Missing crash or event data is written as a fixed sentence, so both headings
                    // always have content under them.
                    StringBuilder report = withServers.append(sessionsJson.toString(2)).append("\n\nlastCrash:\n")
                            .append(m9.i_2.u0(lastCrash) ? "No crash breadcrumb recorded." : lastCrash)
                            .append("\n\ndiagnosticEventsJsonl:\n")
                            .append(m9.i_2.u0(diagnosticEvents) ? "No diagnostic events recorded." : diagnosticEvents)
                            .append("\n\nlogcatReadStatus:\n");

                    JSONObject logcatJson = new JSONObject();
                    logcatJson.put("command", p8.m_2.j0(dump.command, " ", null, null, null, 62));
                    logcatJson.put("success", dump.success);
                    Object exitCode = dump.exitCode;
                    logcatJson.put("exitCode", exitCode == null ? JSONObject.NULL : exitCode);
                    // lineCount counts the items m9.i_2.x0 yields from logcatOutput, that is the
                    // text actually appended below, not the limit passed with -t.
                    Iterator lines = m9.i_2.x0(logcatOutput).iterator();
                    int lineCount = 0;
                    while (lines.hasNext()) {
                        lines.next();
                        if (++lineCount < 0) {
                            ha.d_2.P();
                            throw null;
                        }
                    }
                    logcatJson.put("lineCount", lineCount);
                    logcatJson.put("message", logcatMessage);

                    // The logcat section falls back in three steps: the output, else the dump
                    // message, else No logcat output.; after a failed read the file ends with a
                    // message such as Unable to read logcat output. The value from
                    // writeDiagnosticLog is this body's result.
                    return ChatViewModel.writeDiagnosticLog(viewModel, uri,
                            report.append(logcatJson.toString(2)).append("\n\nlogcat:\n")
                            .append(m9.i_2.u0(logcatOutput) ? m9.i_2.u0(logcatMessage) ? "No logcat output." : logcatMessage : logcatOutput).toString());
                }
                default: {
                    s1.c_2.b0(result);

                    // A null terminalKind leaves both holders untouched.
                    TerminalKind terminalKind = (TerminalKind) this.state;
                    if (terminalKind != null) {
                        p0.v0_2 activeRoute = (p0.v0_2) capturedA;
                        int ordinal = terminalKind.ordinal();
                        RouteKind route;
                        // Ordinal 0 selects RouteKind.Termux and ordinal 1 RouteKind.AgentMode,
                        // and any other TerminalKind constant throws; the first holder then gets
                        // the route name, for example Termux, and the second gets
                        // RootSetupProgress.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new com.google.gson.r_2(0);
                            }
                            route = RouteKind.AgentMode;
                        } else {
                            route = RouteKind.Termux;
                        }
                        activeRoute.setValue(route.name());
                        ((p0.v0_2) capturedB).setValue("RootSetupProgress");
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Whatever any case throws, checked or not, leaves v unchanged through sneakyThrow;
            // the throw keyword is there because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entry point: s builds a fresh instance and v runs on that copy, never on this one, so the
     * captured values are shared while state belongs to the call. Cases 1, 3, 4 and 6 drop v's
     * value and return o8.o_2.a; the others return what v returned.
     */
    @Override
    public final Object g(Object input, Object continuation) {
        Object result;

        switch (caseIndex) {
            case 0:
                result = ((BackgroundTaskLambda) this.s((o9.b0_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                break;
            case 1:
                ((BackgroundTaskLambda) this.s((o8.m_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                result = o8.o_2.a;
                break;
            case 2:
                result = ((BackgroundTaskLambda) this.s((o9.b0_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                break;
            case 3:
                ((BackgroundTaskLambda) this.s((j4.b_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                result = o8.o_2.a;
                break;
            case 4:
                ((BackgroundTaskLambda) this.s((j4.b_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                result = o8.o_2.a;
                break;
            case 5:
                result = ((BackgroundTaskLambda) this.s((o9.b0_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                break;
            case 6:
                ((BackgroundTaskLambda) this.s((o9.b0_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                result = o8.o_2.a;
                break;
            case 7:
                result = ((BackgroundTaskLambda) this.s((o9.b0_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                break;
            default:
                result = ((BackgroundTaskLambda) this.s((o9.b0_2) input, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
                break;
        }

        return result;
    }


    /**
     * Builds the instance that v runs on. Cases 0 to 5 copy the two captured values and take value
     * as state; cases 6, 7 and 8 carry this.state over and ignore value. The default branch always
     * builds index 8, so any index above 7 runs the route body.
     */
    @Override
    public final kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation continuation) {
         switch (caseIndex) {
             case 0: {
                 BackgroundTaskLambda lambda = new BackgroundTaskLambda((PointerInputScope) this.capturedA, (GestureObserver) this.capturedB, continuation, 0);
                 lambda.state = value;
                 return lambda;
             }
             case 1: {
                 BackgroundTaskLambda lambda = new BackgroundTaskLambda((AetherForegroundService) this.capturedA, (ScheduledTaskHub) this.capturedB, continuation, 1);
                 lambda.state = value;
                 return lambda;
             }
             case 2: {
                 BackgroundTaskLambda lambda = new BackgroundTaskLambda((SkillCatalog) this.capturedA, (InstalledSkill) this.capturedB, continuation, 2);
                 lambda.state = value;
                 return lambda;
             }
             case 3: {
                 BackgroundTaskLambda lambda = new BackgroundTaskLambda((e9.v_2) this.capturedA, (ScheduledTask) this.capturedB, continuation, 3);
                 lambda.state = value;
                 return lambda;
             }
             case 4: {
                 BackgroundTaskLambda lambda = new BackgroundTaskLambda((AgentConfig) this.capturedA, (List) this.capturedB, continuation, 4);
                 lambda.state = value;
                 return lambda;
             }
             case 5: {
                 BackgroundTaskLambda lambda = new BackgroundTaskLambda((AlpineRuntime) this.capturedA, (String) this.capturedB, continuation, 5);
                 lambda.state = value;
                 return lambda;
             }
             case 6:
                 return new BackgroundTaskLambda((ChatUiState) this.state, (Context) this.capturedA, (ChatViewModel) this.capturedB, continuation, 6);
             case 7:
                 return new BackgroundTaskLambda((ChatViewModel) this.state, (Uri) this.capturedA, (ChatUiState) this.capturedB, continuation, 7);
             default:
                 return new BackgroundTaskLambda((TerminalKind) this.state, (p0.v0_2) this.capturedA, (p0.v0_2) this.capturedB, continuation, 8);
         }
    }

    // Lets checked exceptions (such as JSONException) pass through the unchecked override.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
