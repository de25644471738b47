package app.chat;

/** Which terminal a route opens: the Termux terminal or the Agent Mode display. */
public enum TerminalKind {
    Termux,
    AgentMode
}
