package app.chat;

/**
 * The settings pages. Callers switch on ordinal(): Hub is the root, the sections sit one level below it
 * and the detail pages (ordinals 3 to 9, 14, 16, 17, 19, 20, 23, 27) one level below their section.
 */
public enum RouteKind {
    Hub,
    Providers,
    DefaultModels,
    ProviderEditor,
    ChatModel,
    TitleModel,
    SummaryModel,
    VisionModel,
    ProviderModels,
    ProviderHeaders,
    General,
    Personalization,
    WebTools,
    Skills,
    SkillDetail,
    McpServers,
    McpServerHttp,
    McpServerStdio,
    ScheduledTasks,
    ScheduledTaskEditor,
    ScheduledTaskRuns,
    Termux,
    Alpine,
    AlpineEnvironment,
    RuntimeDefaults,
    AgentMode,
    Reliability,
    RootSetupProgress,
    Statistics,
    Developer,
    About
}
