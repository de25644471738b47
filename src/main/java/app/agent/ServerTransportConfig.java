package app.agent;

/**
 * Connection settings of an MCP server: HttpServerConfig or StdIoServerConfig.
 */
public interface ServerTransportConfig {
    TransportType getTransport();

    default TransportType transportType() {
        return getTransport();
    }
}
