package app.chat;

/**
 * The agent tab's UI state, held in a state slot by ProviderFactory kind 13 and handed to the chat
 * content by PageContent. Its callers read no field of it.
 */
public final class AgentUiState {
}
