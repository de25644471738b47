package app.agent;

/** Carried to the settings state screen as is; no member of it is read there. */
public final class ProviderInfo {
}
