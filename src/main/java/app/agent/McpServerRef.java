package app.agent;

/**
 * One configured MCP server: id, name, detail line, transport settings, enabled flag, connect and
 * call timeouts and its creation and update times. serverId, displayName/serverName, config,
 * isEnabled, connectTimeoutMillis and requestTimeoutMillis are the names other callers read the
 * same values under.
 */
public final class McpServerRef {
    public final String id;
    public final String name;
    public final String detail;
    public final ServerTransportConfig transport;
    public final boolean enabled;
    public final long connectTimeoutMs;
    public final long callTimeoutMs;
    public final long createdAt;
    public final long updatedAt;

    public final String serverId;
    public final String serverName;
    public final String displayName;
    public final ServerTransportConfig config;
    public final boolean isEnabled;
    public final long connectTimeoutMillis;
    public final long requestTimeoutMillis;

    public McpServerRef(String id, String name, String detail, ServerTransportConfig transport, boolean enabled,
            long connectTimeoutMs, long callTimeoutMs, long createdAt, long updatedAt) {
        e9.k.e("id", id);
        e9.k.e("name", name);
        e9.k.e("transport", transport);
        this.id = id;
        this.name = name;
        this.detail = detail;
        this.transport = transport;
        this.enabled = enabled;
        this.connectTimeoutMs = connectTimeoutMs;
        this.callTimeoutMs = callTimeoutMs;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.serverId = id;
        this.serverName = name;
        this.displayName = name;
        this.config = transport;
        this.isEnabled = enabled;
        this.connectTimeoutMillis = connectTimeoutMs;
        this.requestTimeoutMillis = callTimeoutMs;
    }

    // Each set bit keeps the current value: 16 enabled, 256 updatedAt; the other fields are kept.
    public static McpServerRef copy$default(McpServerRef ref, boolean enabled, long updatedAt, int mask) {
        return new McpServerRef(ref.id, ref.name, ref.detail, ref.transport, (mask & 16) != 0 ? ref.enabled : enabled,
                ref.connectTimeoutMs, ref.callTimeoutMs, ref.createdAt, (mask & 256) != 0 ? ref.updatedAt : updatedAt);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof McpServerRef)) {
            return false;
        }
        McpServerRef other = (McpServerRef) o;
        return e9.k.a(id, other.id) && e9.k.a(name, other.name) && e9.k.a(detail, other.detail)
                && e9.k.a(transport, other.transport) && enabled == other.enabled
                && connectTimeoutMs == other.connectTimeoutMs && callTimeoutMs == other.callTimeoutMs
                && createdAt == other.createdAt && updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        int hash = (id.hashCode() * 31 + name.hashCode()) * 31 + (detail == null ? 0 : detail.hashCode());
        hash = (hash * 31 + transport.hashCode()) * 31 + Boolean.hashCode(enabled);
        hash = (hash * 31 + Long.hashCode(connectTimeoutMs)) * 31 + Long.hashCode(callTimeoutMs);
        return (hash * 31 + Long.hashCode(createdAt)) * 31 + Long.hashCode(updatedAt);
    }

    @Override
    public final String toString() {
        return "McpServerRef(id=" + id + ", name=" + name + ", detail=" + detail + ", transport=" + transport
                + ", enabled=" + enabled + ", connectTimeoutMs=" + connectTimeoutMs + ", callTimeoutMs="
                + callTimeoutMs + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
