package app.agent;

/** Carried to a settings section as is; no member of it is read there. */
public final class GeneralSettingsOption {
}
