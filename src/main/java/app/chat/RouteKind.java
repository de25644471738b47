package app.chat;

/**
 * The settings pages; a page's name is what the route state holds. Callers switch on ordinal(): Hub is the root, the
 * sections sit one level below it, the pages opened from a section (ordinals 3, 8, 9, 14, 16, 17, 19, 20, 23, 27) one
 * level below that, and the default-model pickers (ordinals 4 to 7) one level below DefaultModels.
 */
public enum RouteKind {
    Hub,
    General,
    Providers,
    DefaultModels,
    DefaultChatModel,
    DefaultTitleModel,
    DefaultNamingModel,
    DefaultCompactingModel,
    AddProvider,
    EditProvider,
    Personalization,
    WebTools,
    Reliability,
    Skills,
    AddSkill,
    McpServers,
    AddMcpServer,
    EditMcpServer,
    ScheduledTasks,
    AddScheduledTask,
    EditScheduledTask,
    Termux,
    Alpine,
    AlpineTerminal,
    RuntimeDefaults,
    AgentMode,
    Statistics,
    RootSetupProgress,
    Developer,
    About
}
