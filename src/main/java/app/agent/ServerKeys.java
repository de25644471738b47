package app.agent;

/**
 * The detail line kept with an MCP server: its name, or the URL or command it was added with when
 * the name is blank.
 */
public final class ServerKeys {
    private ServerKeys() {
    }

    public static String key(String name, String target) {
        String trimmed = name.trim();
        return trimmed.isEmpty() ? target.trim() : trimmed;
    }
}
