package app.agent;

/** The backend that Agent Mode is connected through. */
public enum AgentModeBackend {
    Shizuku,
    Root
}
