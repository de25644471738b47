package app.agent;

/** Carried to the agent surface panel as is; no member of it is read there. */
public final class ProviderSettings {
}
