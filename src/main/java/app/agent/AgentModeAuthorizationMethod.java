package app.agent;

/** How Agent Mode reaches the system: through Shizuku or through root (su). */
public enum AgentModeAuthorizationMethod {
    Shizuku("shizuku"),
    Root("root");

    /** Id stored in settings and sent in analytics. */
    public final String id;

    AgentModeAuthorizationMethod(String id) {
        this.id = id;
    }

    /** The method stored under this id; a missing or unknown value gives fallback. */
    public static AgentModeAuthorizationMethod fromStorage(String value, AgentModeAuthorizationMethod fallback) {
        for (AgentModeAuthorizationMethod method : values()) {
            if (method.id.equals(value)) {
                return method;
            }
        }
        return fallback;
    }
}
