package app.agent;

/** The settings values the settings screens carry along; no member of it is read there. */
public final class PrefsSnapshot {
}
