package app.agent;

/** Carried to the chat screen content as is; no member of it is read there. */
public final class AgentHost {
}
