package app.agent;

/**
 * One resource offered by an MCP server (an item of resources/list), with the server it came from.
 */
public final class ResourceInfo {
    public final String serverId;
    public final String serverName;
    public final String uri;
    public final String name;
    public final String description;
    public final String mimeType;

    public ResourceInfo(String serverId, String serverName, String uri, String name, String description, String mimeType) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.uri = uri;
        this.name = name;
        this.description = description;
        this.mimeType = mimeType;
    }
}
