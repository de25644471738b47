package app.chat;

/** The onboarding pages, in the order the flow walks them. */
public enum OnboardingRoute {
    Landing,
    ProviderSetup,
    LocalRuntimeChoice,
    TermuxSetup,
    AlpineSetup,
    AgentModeAuthorization,
    TavilySetup,
    McpOverview,
    SkillsOverview
}
