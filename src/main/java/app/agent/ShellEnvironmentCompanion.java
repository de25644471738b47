package app.agent;

/** Companion of {@link ShellEnvironment}. */
public final class ShellEnvironmentCompanion {
}
