package app.agent;

/** Where the agent's shell and file tools run: the Termux app or the bundled Alpine runtime. */
public enum ShellEnvironment {
    Termux("termux", "Termux"),
    Alpine("alpine", "Alpine");

    public static final ShellEnvironmentCompanion Companion = new ShellEnvironmentCompanion();

    /** Id written into tool results ("runtime") and qualified run ids ("termux:run-..."). */
    public final String value;
    public final String displayName;
    public final String name;

    /** The stored runtime id, or null when none or unknown is stored. */
    public static ShellEnvironment fromStorage(String value) {
        for (ShellEnvironment environment : values()) {
            if (environment.value.equals(value)) {
                return environment;
            }
        }
        return null;
    }

    ShellEnvironment(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
        this.name = name();
    }
}
