/*
 * Captures one MCP server connection as an immutable value: its config, connection status,
 * protocol version and server info, the tools, resources and prompts it offers, its logs and
 * tasks, and an error message. copy builds a changed snapshot in which config always comes from
 * the source snapshot, while every other field is taken from either the argument or the current
 * snapshot according to a bit mask. equals compares every field, and hashCode and toString walk
 * them in the same order.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;
import java.util.List;

public final class McpServerSnapshot {

    /**
     * copy never replaces this. Every snapshot derived through copy keeps the config of the one it
     * came from.
     */
    public final McpServerRef config;
    public final ConnectionStatus status;
    public final String protocolVersion;
    public final String serverInfo;
    public final List<McpToolBinding> tools;
    public final List<ResourceInfo> resources;
    public final List<PromptInfo> prompts;
    public final List logs;
    public final List tasks;
    public final String errorMessage;

    public McpServerSnapshot(
            McpServerRef config,
            ConnectionStatus status,
            String protocolVersion,
            String serverInfo,
            List tools,
            List resources,
            List prompts,
            List logs,
            List tasks,
            String errorMessage
    ) {
        this.config = config;
        this.status = status;
        this.protocolVersion = protocolVersion;
        this.serverInfo = serverInfo;
        this.tools = tools;
        this.resources = resources;
        this.prompts = prompts;
        this.logs = logs;
        this.tasks = tasks;
        this.errorMessage = errorMessage;
    }

    // Each set bit in defaultsMask keeps the snapshot's current value for that argument.
    public static McpServerSnapshot copy(McpServerSnapshot snapshot, ConnectionStatus status, String protocolVersion,
            String serverInfo, q8.b_2 tools, q8.b_2 resources, q8.b_2 prompts, List logs, List tasks,
            String errorMessage, int defaultsMask) {
        List resolvedPrompts = prompts;
        List resolvedResources = resources;
        List resolvedTools = tools;
        ConnectionStatus resolvedStatus = status;
        // The lowest mask bit (1) is never tested because config has no argument. The meaningful
        // bits run from 2 (status) up to 0x200 (errorMessage), one per later field in declaration
        // order.
        McpServerRef config = snapshot.config;
        if ((defaultsMask & 2) != 0) {
            resolvedStatus = snapshot.status;
        }
        if ((defaultsMask & 4) != 0) {
            protocolVersion = snapshot.protocolVersion;
        }
        if ((defaultsMask & 8) != 0) {
            serverInfo = snapshot.serverInfo;
        }
        if ((defaultsMask & 0x10) != 0) {
            resolvedTools = snapshot.tools;
        }
        if ((defaultsMask & 0x20) != 0) {
            resolvedResources = snapshot.resources;
        }
        if ((defaultsMask & 0x40) != 0) {
            resolvedPrompts = snapshot.prompts;
        }
        if ((defaultsMask & 0x80) != 0) {
            logs = snapshot.logs;
        }
        if ((defaultsMask & 0x100) != 0) {
            tasks = snapshot.tasks;
        }
        // Worked mask: 0x3FE (1022) keeps every field, so the copy equals the source. 0x1FE (510)
        // keeps everything except errorMessage, so only the error text changes.
        String resolvedErrorMessage = (defaultsMask & 0x200) != 0 ? snapshot.errorMessage : errorMessage;
        return new McpServerSnapshot(config, resolvedStatus, protocolVersion, serverInfo, resolvedTools,
                resolvedResources, resolvedPrompts, logs, tasks, resolvedErrorMessage);
    }

    /**
     * Both getters return the stored list itself, not a copy.
     */
    public final List getPrompts() {
        return prompts;
    }

    public final List getResources() {
        return resources;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof McpServerSnapshot)) {
            return false;
        }
        McpServerSnapshot other = (McpServerSnapshot) o;
        if (!e9.k.a(config, other.config)) {
            return false;
        }
        // status is compared by identity rather than through the helper used for the other fields.
        if (status != other.status) {
            return false;
        }
        if (!e9.k.a(protocolVersion, other.protocolVersion)) {
            return false;
        }
        if (!e9.k.a(serverInfo, other.serverInfo)) {
            return false;
        }
        if (!e9.k.a(tools, other.tools)) {
            return false;
        }
        if (!e9.k.a(resources, other.resources)) {
            return false;
        }
        if (!e9.k.a(prompts, other.prompts)) {
            return false;
        }
        if (!e9.k.a(logs, other.logs)) {
            return false;
        }
        if (!e9.k.a(tasks, other.tasks)) {
            return false;
        }
        if (!e9.k.a(errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // config and status are dereferenced in hashCode, so both must be non-null; a null
        // errorMessage hashes as 0. The lists go through the same combining step in field order.
        int hash = this.config.hashCode() * 31;
        int hash1 = HashUtil.addHash(HashUtil.addHash((status.hashCode() + hash) * 31, this.protocolVersion, 31),
                serverInfo, 31);
        int hash2 = TextHelpers.combineHash(tools, hash1, 31);
        int hash3 = TextHelpers.combineHash(resources, hash2, 31);
        int hash4 = TextHelpers.combineHash(prompts, hash3, 31);
        int hash5 = TextHelpers.combineHash(logs, hash4, 31);
        int hash6 = TextHelpers.combineHash(this.tasks, hash5, 31);
        return (errorMessage == null ? 0 : errorMessage.hashCode()) + hash6;
    }

    @Override
    public final String toString() {
        // Every list is printed in full, logs included, so the result grows with the server's log
        // and task history.
        StringBuilder builder = new StringBuilder("McpServerSnapshot(config=");
        builder.append(config);
        builder.append(", status=");
        builder.append(status);
        builder.append(", protocolVersion=");
        StringBuilderUtil.appendPairs(builder, protocolVersion, ", serverInfo=", serverInfo, ", tools=");
        return builder.append(tools).append(", resources=").append(resources).append(", prompts=").append(prompts)
                .append(", logs=").append(logs).append(", tasks=").append(tasks).append(", errorMessage=")
                .append(errorMessage).append(")").toString();
    }
}
