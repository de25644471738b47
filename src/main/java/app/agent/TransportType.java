package app.agent;

/**
 * How an MCP server is reached. id is the name stored and logged for the transport.
 */
public enum TransportType {
    StreamableHttp("streamable_http"),
    StdIo("stdio");

    public final String id;

    TransportType(String id) {
        this.id = id;
    }
}
