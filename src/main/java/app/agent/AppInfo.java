package app.agent;

/** The app facts the settings screens carry along; no member of it is read there. */
public final class AppInfo {
}
