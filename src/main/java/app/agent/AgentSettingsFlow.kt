/*
 * Turns the stored preferences into a stream of fully resolved AgentConfig values. Each
 * preferences snapshot runs the map block once: it reads every key, substitutes a default where a
 * key is absent, and builds one AgentConfig. Several values pass through AgentConfigCodec helpers
 * to be clamped or normalized. Three preferences hold JSON text and are parsed into lists or a
 * map, and a parse failure yields an empty result instead of an exception. The active runtime is
 * picked from the enabled runtime options in a fixed fallback order, and the default shell backend
 * depends on which packages are installed on the device.
 */
package app.agent

import app.agent.AgentConfigCodec.SHIZUKU_PACKAGE_NAMES
import app.agent.AgentConfigCodec.clampMaxToolRounds
import app.agent.AgentConfigCodec.clampTavilyMaxResults
import app.agent.AgentConfigCodec.defaultPolicyProfile
import app.agent.AgentConfigCodec.normalizeAlpineEnvironment
import app.agent.AgentConfigCodec.normalizeTavilyBaseUrl
import app.agent.AgentConfigCodec.normalizeTermuxEnvironment
import app.agent.AgentConfigCodec.parsePinnedAppPackages
import app.agent.AgentConfigCodec.resolveEnabledRuntimes
import app.agent.AgentModeAuthorizationMethod as ShellBackend
import app.agent.AppLanguage as PolicyProfile
import app.agent.AppThemeMode as ExecutionMode
import app.agent.ShellEnvironment as RuntimeEnvironment
import app.agent.StorageScope as WorkspaceMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray

/**
 * The settings flow is the only state this class keeps. The dependencies supply both the
 * preference store and the Android context used for package lookups.
 */
class AgentSettingsFlow(
    dependencies: ChatDependencies,
) {
    /**
     * Each snapshot emitted by the data store runs this whole block again, including the package
     * manager probes further down, so collectors receive a freshly built AgentConfig per emission.
     */
    val settings: Flow<AgentConfig> = dependencies.dataStore.data.map { preferences ->
        val storedWorkspaceMode = WorkspaceMode.fromStorage(preferences[ChatDependencies.WORKSPACE_MODE])
        val providerType = ProviderType.fromStorage(preferences[ChatDependencies.PROVIDER_TYPE])
        val apiKey = preferences[ChatDependencies.API_KEY] ?: ""
        val baseUrl = preferences[ChatDependencies.BASE_URL] ?: "https://api.openai.com/v1"
        val model = preferences[ChatDependencies.MODEL] ?: "gpt-5.4"
        val systemPrompt = preferences[ChatDependencies.SYSTEM_PROMPT]
            ?: "You are Aether, a local-first Android agent that can call tools and complete tasks on-device. Use available tools instead of guessing local state."
        val instruction = preferences[ChatDependencies.INSTRUCTION] ?: ""
        // The built-in default goes through the same normalization as a stored value, so both end
        // up in the same form.
        val tavilyBaseUrl = normalizeTavilyBaseUrl(preferences[ChatDependencies.TAVILY_BASE_URL] ?: "https://api.tavily.com/")
        // clampMaxToolRounds and clampTavilyMaxResults receive the raw nullable preference, so an
        // unset key is resolved inside those helpers rather than here.
        val tavilyMaxResults = clampTavilyMaxResults(preferences[ChatDependencies.TAVILY_MAX_RESULTS])
        val localToolPermissionEnabled = preferences[ChatDependencies.LOCAL_TOOL_PERMISSION_ENABLED] ?: true
        val localToolAppLaunchEnabled = preferences[ChatDependencies.LOCAL_TOOL_APP_LAUNCH_ENABLED] ?: true
        // The stored mode only applies while it is switched on; otherwise the shared mode is used.
        val workspaceMode = if (preferences[ChatDependencies.WORKSPACE_MODE_ENABLED] == true) {
            // A null or false enabled key both fall through to Shared; only an explicit true
            // selects the stored mode.
            storedWorkspaceMode
        } else {
            WorkspaceMode.Shared
        }
        val streamingEnabled = preferences[ChatDependencies.STREAMING_ENABLED] ?: true
        val maxToolRounds = clampMaxToolRounds(preferences[ChatDependencies.MAX_TOOL_ROUNDS])
        val termuxSetupComplete = preferences[ChatDependencies.TERMUX_SETUP_COMPLETE] ?: false
        val termuxAutoStartEnabled = preferences[ChatDependencies.TERMUX_AUTO_START_ENABLED] ?: false
        val termuxCommandConfirmationEnabled = preferences[ChatDependencies.TERMUX_COMMAND_CONFIRMATION_ENABLED] ?: true

        // Termux variables are stored as a JSON array of objects with name and value fields; a
        // blank string means none were saved.
        val rawEnv = preferences[ChatDependencies.TERMUX_ENVIRONMENT_VARIABLES] ?: ""
        val environmentVariables = if (rawEnv.isBlank()) {
            emptyList()
        } else {
            // If the text is not a valid JSON array, or normalization throws, the whole result
            // becomes an empty list rather than keeping the entries read before the failure.
            runCatching {
                val envJson = JSONArray(rawEnv)
                normalizeTermuxEnvironment(
                    buildList {
                        for (index in 0 until envJson.length()) {
                            // Elements that are not objects are skipped. A missing name or value
                            // reaches the normalizer as an empty string, because optString returns
                            // an empty string for absent fields.
                            val jsonObject = envJson.optJSONObject(index) ?: continue
                            add(TermuxEnvironmentVariable(jsonObject.optString("name"), jsonObject.optString("value")))
                        }
                    },
                )
            }.getOrDefault(emptyList())
        }

        // This value is read from the Alpine setup-complete key and feeds both the runtime
        // resolution below and the AgentConfig.
        val alpineToggle = preferences[ChatDependencies.ALPINE_SETUP_COMPLETE] ?: false
        val runtimeOptions = resolveEnabledRuntimes(
            preferences[ChatDependencies.ENABLED_RUNTIME_OPTIONS],
            termuxSetupComplete,
            alpineToggle,
        )
        val runtimeValue = RuntimeEnvironment.fromStorage(preferences[ChatDependencies.ACTIVE_RUNTIME])
        // The stored runtime wins only while it is still among the enabled options. Otherwise
        // Termux is chosen if its setup is complete and it is enabled, then Alpine on the same
        // terms, and finally the first option. For example, a stored Alpine with only Termux
        // enabled and Termux set up resolves to Termux. The last branch calls first(), so
        // resolveEnabledRuntimes must return at least one option.
        val runtimeCandidate =
            if (runtimeValue != null && runtimeValue in runtimeOptions) runtimeValue
            else if (termuxSetupComplete && RuntimeEnvironment.Termux in runtimeOptions) RuntimeEnvironment.Termux
            else if (alpineToggle && RuntimeEnvironment.Alpine in runtimeOptions) RuntimeEnvironment.Alpine
            else runtimeOptions.first()

        // Per-profile install state is stored as a JSON array of objects and rebuilt here into a
        // map keyed by profile id.
        val runtimeStateLedger = preferences[ChatDependencies.ALPINE_INSTALLED_PROFILES] ?: ""
        val ledgerMap: Map<String, PackageProfileState> = if (runtimeStateLedger.isBlank()) {
            emptyMap()
        } else {
            runCatching {
                val ledgerJson = JSONArray(runtimeStateLedger)
                buildMap {
                    for (ledgerIndex in 0 until ledgerJson.length()) {
                        val ledgerItem = ledgerJson.optJSONObject(ledgerIndex) ?: continue
                        // The camelCase id key is tried first and the snake_case key second, and
                        // entries with neither are dropped. A repeated id replaces the earlier
                        // entry, because put overwrites by key.
                        var profileIdRaw = ledgerItem.optString("profileId").trim()
                        if (profileIdRaw.isBlank()) {
                            profileIdRaw = ledgerItem.optString("profile_id").trim()
                        }
                        if (profileIdRaw.isBlank()) {
                            continue
                        }
                        // Absent fields default to not installed, a time of 0 and an empty error
                        // string.
                        val installedState = ledgerItem.optBoolean("installed", false)
                        val installedAtMillis = ledgerItem.optLong("installedAtMillis", 0L)
                        val lastErrorMessage = ledgerItem.optString("lastError")
                        put(profileIdRaw, PackageProfileState(profileIdRaw, installedState, installedAtMillis, lastErrorMessage))
                    }
                }
            }.getOrDefault(emptyMap())
        }

        // Alpine variables use the same array-of-objects format and the same fallback to an empty
        // list as the Termux variables above.
        val initialEntry = preferences[ChatDependencies.ALPINE_ENVIRONMENT_VARIABLES] ?: ""
        val parsedAdditionalEnv = if (initialEntry.isBlank()) {
            emptyList()
        } else {
            runCatching {
                val runtimeJson = JSONArray(initialEntry)
                normalizeAlpineEnvironment(
                    buildList {
                        for (runtimeIndex in 0 until runtimeJson.length()) {
                            val jsonObject = runtimeJson.optJSONObject(runtimeIndex) ?: continue
                            add(AlpineEnvironmentVariable(jsonObject.optString("name"), jsonObject.optString("value")))
                        }
                    },
                )
            }.getOrDefault(emptyList())
        }

        val autoDownloadFlag = preferences[ChatDependencies.AUTO_INSTALL_PROFILE_PACKAGES] ?: false

        val storedShellBackend = preferences[ChatDependencies.SHELL_BACKEND]
        // Each listed package is probed with getPackageInfo. The exception thrown for a package
        // that is not installed is caught by runCatching and counts as absent.
        val packageManager = dependencies.context.packageManager
        // Shizuku is the default backend when one of its packages is installed.
        val defaultShellBackend = if (
            SHIZUKU_PACKAGE_NAMES.any { packageName ->
                runCatching { packageManager.getPackageInfo(packageName, 0) }.isSuccess
            }
        ) {
            ShellBackend.Shizuku
        } else {
            ShellBackend.Root
        }
        // The probe above runs on every emission, even when a backend is already stored, because
        // the default is computed before fromStorage receives it.
        val installerSelection = ShellBackend.fromStorage(storedShellBackend, defaultShellBackend)

        val storedPolicyProfile = preferences[ChatDependencies.POLICY_PROFILE]
        val policyProfile = PolicyProfile.fromStorage(storedPolicyProfile, defaultPolicyProfile())
        val executionMode = ExecutionMode.fromStorage(preferences[ChatDependencies.EXECUTION_MODE])
        val profileName = preferences[ChatDependencies.PROFILE_NAME] ?: ""
        val profileRole = preferences[ChatDependencies.PROFILE_ROLE] ?: ""
        val profileLanguage = preferences[ChatDependencies.PROFILE_LANGUAGE] ?: ""
        val profileNotes = preferences[ChatDependencies.PROFILE_NOTES] ?: ""
        val pinnedAppPackages = parsePinnedAppPackages(preferences[ChatDependencies.PINNED_APP_PACKAGES] ?: "")
        val backgroundExecutionEnabled = preferences[ChatDependencies.BACKGROUND_EXECUTION_ENABLED] ?: false
        // An unset key leaves both token limits at 0, and neither value is clamped here, unlike
        // the tool rounds and the Tavily result count.
        val contextWindowTokens = preferences[ChatDependencies.CONTEXT_WINDOW_TOKENS] ?: 0
        val maxOutputTokens = preferences[ChatDependencies.MAX_OUTPUT_TOKENS] ?: 0
        val onboardingComplete = preferences[ChatDependencies.ONBOARDING_COMPLETE] ?: false
        val lastAutoInstallAttemptAtMillis =
            preferences[ChatDependencies.ALPINE_PACKAGE_AUTO_INSTALL_LAST_ATTEMPT_AT_MILLIS] ?: 0L

        // The first 36 arguments are positional and must follow AgentConfig's parameter order
        // exactly. Swapping two of the same type, such as the Boolean flags, would still compile
        // but assign the wrong settings. The remaining arguments are passed by name.
        AgentConfig(
            providerType,
            apiKey,
            baseUrl,
            model,
            systemPrompt,
            instruction,
            tavilyBaseUrl,
            tavilyMaxResults,
            localToolPermissionEnabled,
            localToolAppLaunchEnabled,
            workspaceMode,
            streamingEnabled,
            maxToolRounds,
            termuxSetupComplete,
            termuxAutoStartEnabled,
            termuxCommandConfirmationEnabled,
            environmentVariables,
            runtimeOptions,
            runtimeCandidate,
            alpineToggle,
            ledgerMap,
            parsedAdditionalEnv,
            autoDownloadFlag,
            installerSelection,
            policyProfile,
            executionMode,
            profileName,
            profileRole,
            profileLanguage,
            profileNotes,
            pinnedAppPackages,
            backgroundExecutionEnabled,
            contextWindowTokens,
            maxOutputTokens,
            onboardingComplete,
            lastAutoInstallAttemptAtMillis,
            tavilyApiKey = preferences[ChatDependencies.TAVILY_API_KEY] ?: "",
            llmInactivityReconnectTimeoutSeconds =
                AgentConfigCodec.normalizeReconnectTimeout(preferences[ChatDependencies.LLM_INACTIVITY_RECONNECT_TIMEOUT_SECONDS]),
            notifyOnTaskCompletion = preferences[ChatDependencies.NOTIFY_ON_TASK_COMPLETION] ?: true,
            termuxSetupNoticeDismissed = preferences[ChatDependencies.TERMUX_SETUP_NOTICE_DISMISSED] ?: false,
            authorizationEnabled = preferences[ChatDependencies.AUTHORIZATION_ENABLED] ?: false,
            defaultChatModelKey = preferences[ChatDependencies.DEFAULT_CHAT_MODEL_KEY] ?: "",
            defaultTitleModelKey = preferences[ChatDependencies.DEFAULT_TITLE_MODEL_KEY] ?: "",
            defaultNamingModelKey = preferences[ChatDependencies.DEFAULT_NAMING_MODEL_KEY] ?: "",
            defaultImageModelKey = preferences[ChatDependencies.DEFAULT_IMAGE_MODEL_KEY] ?: "",
            basicFunctionCallingCompatibilityMode =
                preferences[ChatDependencies.BASIC_FUNCTION_CALLING_COMPATIBILITY_MODE] ?: false,
            privacyPolicyAccepted = preferences[ChatDependencies.PRIVACY_POLICY_ACCEPTED] ?: false,
            privacyPolicyAcceptedAtMillis = preferences[ChatDependencies.PRIVACY_POLICY_ACCEPTED_AT_MILLIS] ?: 0L,
            autoCleanOldCommandHistory = preferences[ChatDependencies.AUTO_CLEAN_OLD_COMMAND_HISTORY] ?: false,
            oldCommandHistoryRetentionHours = preferences[ChatDependencies.OLD_COMMAND_HISTORY_RETENTION_HOURS] ?: 24,
        )
    }
}
