package app.chat;

/** The onboarding pages; OnboardingStepsContent switches on ordinal() in this order. */
public enum OnboardingRoute {
    Landing,
    ProviderSetup,
    TermuxSetup,
    LocalRuntimeChoice,
    AlpineSetup,
    AgentModeAuthorization,
    TavilySetup,
    SkillsOverview,
    McpOverview
}
