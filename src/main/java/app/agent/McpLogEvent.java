/*
 * Captures one log message from a server, holding its id, level, logger name and data, and stamps
 * it with the wall-clock time at construction. The timestamp takes part in equals and hashCode. So
 * two events built from the same arguments in different milliseconds are unequal.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;

public final class McpLogEvent {
    public final String data;
    public final String level;
    public final String logger;
    public final String serverId;
    public final long timestampMillis;

    public McpLogEvent(String serverId, String level, String logger, String data) {
        // The clock is read before anything else runs. Only serverId goes through e9.k.e, and
        // level, logger and data are stored as passed.
        long currentTimeMillis = System.currentTimeMillis();
        e9.k.e("serverId", serverId);
        this.serverId = serverId;
        this.level = level;
        this.logger = logger;
        this.data = data;
        this.timestampMillis = currentTimeMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpLogEvent)) {
            return false;
        }
        McpLogEvent mcpLogEvent = (McpLogEvent) other;
        return e9.k.a(this.serverId, mcpLogEvent.serverId) && e9.k.a(this.level, mcpLogEvent.level) && e9.k.a(this.logger, mcpLogEvent.logger) && e9.k.a(this.data, mcpLogEvent.data) && this.timestampMillis == mcpLogEvent.timestampMillis;
    }

    @Override
    public int hashCode() {
        int hash = HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(this.serverId.hashCode() * 31, this.level, 31), this.logger, 31), this.data, 31);
        long timestamp = this.timestampMillis;
        // Folds the long into an int by XORing its high and low 32 bits. For example, 2^32 + 5
        // gives 1 ^ 5 = 4, which is added to the string hash.
        return ((int) (timestamp ^ (timestamp >>> 32))) + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtil.startBuilder("McpLogEvent(serverId=", this.serverId, ", level=", this.level, ", logger=");
        StringBuilderUtil.appendFour(builder, this.logger, ", data=", this.data, ", timestampMillis=");
        return builder.append(this.timestampMillis).append(")").toString();
    }
}
