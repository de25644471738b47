package app.agent

/**
 * The agent's settings as one snapshot. [AgentSettingsFlow] builds it from the settings store, passing
 * the first 36 values by position; the later ones have defaults and are passed by name. A config built
 * with no arguments equals the one an empty store yields.
 */
data class AgentConfig(
    @JvmField val provider: ProviderType = ProviderType.OpenAiResponses,
    @JvmField val apiKey: String = "",
    @JvmField val baseUrl: String = "https://api.openai.com/v1",
    @JvmField val modelId: String = "gpt-5.4",
    @JvmField val systemPrompt: String = DEFAULT_SYSTEM_PROMPT,
    @JvmField val instruction: String = "",
    @JvmField val tavilyBaseUrl: String = AgentConfigCodec.DEFAULT_TAVILY_BASE_URL,
    @JvmField val tavilyMaxResults: Int = AgentConfigCodec.DEFAULT_TAVILY_MAX_RESULTS,
    @JvmField val localToolPermissionEnabled: Boolean = true,
    @JvmField val localToolAppLaunchEnabled: Boolean = true,
    @JvmField val workspaceMode: StorageScope = StorageScope.Shared,
    @JvmField val streamingEnabled: Boolean = true,
    @JvmField val maxToolRounds: Int = AgentConfigCodec.DEFAULT_MAX_TOOL_ROUNDS,
    @JvmField val termuxSetupCompleted: Boolean = false,
    @JvmField val termuxAutoStartEnabled: Boolean = false,
    @JvmField val termuxCommandConfirmationEnabled: Boolean = true,
    @JvmField val termuxEnvironmentVariables: List<TermuxEnvironmentVariable> = emptyList(),
    @JvmField val enabledEnvironments: Set<ShellEnvironment> = AgentConfigCodec.resolveEnabledRuntimes(null, false, false),
    @JvmField val defaultEnvironment: ShellEnvironment = enabledEnvironments.first(),
    @JvmField val alpineEnabled: Boolean = false,
    @JvmField val alpineInstalledProfiles: Map<String, PackageProfileState> = emptyMap(),
    @JvmField val alpineEnvironmentVariables: List<AlpineEnvironmentVariable> = emptyList(),
    @JvmField val autoInstallProfilePackages: Boolean = false,
    @JvmField val authorizationMethod: AgentModeAuthorizationMethod = AgentModeAuthorizationMethod.Root,
    @JvmField val language: AppLanguage = AppLanguage.fromDevice(),
    @JvmField val themeMode: AppThemeMode = AppThemeMode.SYSTEM,
    @JvmField val profileName: String = "",
    @JvmField val profileRole: String = "",
    @JvmField val profileLanguage: String = "",
    @JvmField val profileNotes: String = "",
    @JvmField val pinnedAppPackages: List<String> = emptyList(),
    @JvmField val keepTasksRunningInBackground: Boolean = false,
    @JvmField val contextWindowTokens: Int = 0,
    @JvmField val maxOutputTokens: Int = 0,
    @JvmField val onboardingComplete: Boolean = false,
    @JvmField val lastAutoInstallAttemptAtMillis: Long = 0L,
    @JvmField val tavilyApiKey: String = "",
    @JvmField val llmInactivityReconnectTimeoutSeconds: Int = AgentConfigCodec.DEFAULT_RECONNECT_TIMEOUT_SECONDS,
    @JvmField val notifyOnTaskCompletion: Boolean = true,
    @JvmField val termuxSetupNoticeDismissed: Boolean = false,
    @JvmField val authorizationEnabled: Boolean = false,
    @JvmField val defaultChatModelKey: String = "",
    @JvmField val defaultTitleModelKey: String = "",
    @JvmField val defaultNamingModelKey: String = "",
    @JvmField val defaultImageModelKey: String = "",
    @JvmField val basicFunctionCallingCompatibilityMode: Boolean = false,
    @JvmField val privacyPolicyAccepted: Boolean = false,
    @JvmField val privacyPolicyAcceptedAtMillis: Long = 0L,
    /** Whether kept command history (the shell runs' output) older than [oldCommandHistoryRetentionHours] is dropped. */
    @JvmField val autoCleanOldCommandHistory: Boolean = false,
    @JvmField val oldCommandHistoryRetentionHours: Int = 24,
) {
    /** The Termux flag under the name the runtime switches read it by. */
    @JvmField val termuxEnabled: Boolean = termuxSetupCompleted
    /** The keep-running flag under the name the session's settings collector reads it by. */
    @JvmField val keepAliveEnabled: Boolean = keepTasksRunningInBackground

    val model: String get() = modelId
    val activeEnvironment: ShellEnvironment get() = defaultEnvironment
    val agentModeAuthorized: Boolean get() = authorizationEnabled
    val foregroundServiceEnabled: Boolean get() = keepTasksRunningInBackground
    val notifyOnCompletion: Boolean get() = notifyOnTaskCompletion
    val timeoutSeconds: Int get() = llmInactivityReconnectTimeoutSeconds
    val confirmTools: Boolean get() = termuxCommandConfirmationEnabled

    companion object {
        const val DEFAULT_SYSTEM_PROMPT =
            "You are Aether, a local-first Android agent that can call tools and complete tasks on-device. Use available tools instead of guessing local state."

        /**
         * Java's copy for the runtime switches. A cleared bit of mask0 takes its argument: bit 14 the
         * Termux flag (p14), 18 the enabled environments (p17), 19 the default environment (p18) and
         * 20 the Alpine flag (p19); every other field keeps the config's value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun copy(
            config: AgentConfig,
            p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?,
            p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?,
            p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Any?, p27: Any?,
            p28: Any?, p29: Any?, mask0: Int, mask1: Int,
        ): AgentConfig {
            fun given(bit: Int) = mask0 and (1 shl bit) == 0
            return config.copy(
                termuxSetupCompleted = if (given(14)) p14 as Boolean else config.termuxSetupCompleted,
                enabledEnvironments = if (given(18)) p17 as Set<ShellEnvironment> else config.enabledEnvironments,
                defaultEnvironment = if (given(19)) p18 as ShellEnvironment else config.defaultEnvironment,
                alpineEnabled = if (given(20)) p19 as Boolean else config.alpineEnabled,
            )
        }
    }
}
