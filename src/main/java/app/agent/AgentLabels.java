package app.agent;

/** Labels of the skills and MCP servers the chat input offers. */
public final class AgentLabels {
    private AgentLabels() {
    }

    public static String skillLabel(InstalledSkill skill) {
        return skill.name;
    }

    public static String serverLabel(McpServerRef server) {
        return server.name;
    }
}
