package app.chat;

/** The settings page shown again once the root setup started from it has finished (Termux or AgentMode). */
public enum RootSetupProgressReturnPage {
    Termux,
    AgentMode
}
