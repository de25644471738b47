package app.agent;

import org.json.JSONArray;

/**
 * One prompt offered by an MCP server (an item of prompts/list), with the server it came from.
 */
public final class PromptInfo {
    public final String serverId;
    public final String serverName;
    public final String name;
    public final String description;
    public final JSONArray arguments;

    public PromptInfo(String serverId, String serverName, String name, String description, JSONArray arguments) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.name = name;
        this.description = description;
        this.arguments = arguments;
    }
}
