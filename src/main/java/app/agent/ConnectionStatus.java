package app.agent;

/**
 * Connection state of an MCP server as its snapshot reports it.
 */
public enum ConnectionStatus {
    Disconnected,
    Connecting,
    Connected,
    Error
}
