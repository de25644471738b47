/*
 * Immutable record of a task, keyed by serverId and taskId, that carries status, title and detail
 * strings. equals, hashCode and toString each cover all five fields in the same order.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;

public final class McpTaskState {
    public final String detail;
    public final String serverId;
    public final String status;
    public final String taskId;
    public final String title;

    public McpTaskState(String serverId, String taskId, String status, String title, String detail) {
        e9.k.e("serverId", serverId);
        this.serverId = serverId;
        this.taskId = taskId;
        this.status = status;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof McpTaskState)) return false;
        McpTaskState mcpTaskState = (McpTaskState) other;
        return e9.k.a(this.serverId, mcpTaskState.serverId) && e9.k.a(this.taskId, mcpTaskState.taskId) && e9.k.a(this.status, mcpTaskState.status) && e9.k.a(this.title, mcpTaskState.title) && e9.k.a(this.detail, mcpTaskState.detail);
    }

    @Override
    public final int hashCode() {
        // The fold starts from serverId.hashCode() * 31, so a null serverId throws here. taskId,
        // status and title are each passed through HashUtil.hashStep with 31.
        int hash = HashUtil.hashStep(HashUtil.hashStep(HashUtil.hashStep(this.serverId.hashCode() * 31, this.taskId, 31), this.status, 31), this.title, 31);
        // detail is added last with no further multiply and counts as 0 when null.
        return (this.detail == null ? 0 : this.detail.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        // The text is built in three stages: serverId and taskId, then status and title, then
        // detail and the closing parenthesis.
        StringBuilder builder = StringBuilderUtil.builderOf("McpTaskState(serverId=", this.serverId, ", taskId=", this.taskId, ", status=");
        StringBuilderUtil.appendAll(builder, this.status, ", title=", this.title, ", detail=");
        return HashUtil.appendAndBuild(builder, this.detail, ")");
    }
}
