package app.agent;

/**
 * The agent tab's selection, held in a state slot by ProviderFactory kind 14. Its callers read no
 * field of it.
 */
public final class AgentUiSelection {
}
