/*
 * Immutable value record of one tool call in a chat: its id, tool name, JSON arguments and
 * optional JSON output, a running flag, paired start and completion timestamps, and a timeline
 * order. copy derives a new instance from an existing one under a bit mask. equals, hashCode and
 * toString all cover every field, so two invocations compare and hash by value.
 */
package app.chat;

import checks.Checks;
import hashing.HashUtil;
import app.text.StringBuilderUtil;

public final class ChatToolInvocation {
    public final String argumentsJson;
    /**
     * Nullable: stays null until a completion time is supplied, and equals compares it with
     * Checks.equal.
     */
    public final Long completedAtMillis;
    public final Long completedAtUptimeMillis;
    public final String id;
    public final boolean isRunning;
    public final String outputJson;
    public final long startedAtMillis;
    public final long startedAtUptimeMillis;
    /**
     * Position of this call in the chat timeline; equals and hashCode treat it like every other
     * field.
     */
    public final long timelineOrder;
    public final String toolName;

    /**
     * id, toolName and argumentsJson go through requireParam. outputJson and both completion times
     * are not checked.
     */
    public ChatToolInvocation(String id, String toolName, String argumentsJson, String outputJson, boolean isRunning, long startedAtUptimeMillis, Long completedAtUptimeMillis, long startedAtMillis, Long completedAtMillis, long timelineOrder) {
        Checks.requireParam("id", id);
        Checks.requireParam("toolName", toolName);
        Checks.requireParam("argumentsJson", argumentsJson);
        this.id = id;
        this.toolName = toolName;
        this.argumentsJson = argumentsJson;
        this.outputJson = outputJson;
        this.isRunning = isRunning;
        this.startedAtUptimeMillis = startedAtUptimeMillis;
        this.completedAtUptimeMillis = completedAtUptimeMillis;
        this.startedAtMillis = startedAtMillis;
        this.completedAtMillis = completedAtMillis;
        this.timelineOrder = timelineOrder;
    }

    /**
     * Copies {@code source}; a set bit in {@code mask} keeps the source's value for that field.
     */
    public static ChatToolInvocation copy(ChatToolInvocation source, String outputJson, long startedAtUptimeMillis, Long completedAtUptimeMillis, long startedAtMillis, Long completedAtMillis, long timelineOrder, int mask) {
        // id, toolName and argumentsJson always come from source; the mask only governs the seven
        // fields below.
        String id = source.id;
        String toolName = source.toolName;
        String argumentsJson = source.argumentsJson;
        String copiedOutputJson = (mask & 8) != 0 ? source.outputJson : outputJson;
        // There is no isRunning parameter, so when bit 16 is clear the copy is not running. For
        // example, mask 24 (8|16) keeps the source's outputJson and isRunning, and every other
        // masked field takes the argument value.
        boolean copiedIsRunning = (mask & 16) != 0 ? source.isRunning : false;
        long copiedStartedAtUptime = (mask & 32) != 0 ? source.startedAtUptimeMillis : startedAtUptimeMillis;
        Long copiedCompletedAtUptime = (mask & 64) != 0 ? source.completedAtUptimeMillis : completedAtUptimeMillis;
        long copiedStartedAt = (mask & 128) != 0 ? source.startedAtMillis : startedAtMillis;
        Long copiedCompletedAt = (mask & 256) != 0 ? source.completedAtMillis : completedAtMillis;
        long copiedTimelineOrder = (mask & 512) != 0 ? source.timelineOrder : timelineOrder;
        // These values come from an instance that was already built, and they are checked again
        // before the copy is constructed.
        Checks.requireParam("id", id);
        Checks.requireParam("toolName", toolName);
        Checks.requireParam("argumentsJson", argumentsJson);
        return new ChatToolInvocation(id, toolName, argumentsJson, copiedOutputJson, copiedIsRunning, copiedStartedAtUptime, copiedCompletedAtUptime, copiedStartedAt, copiedCompletedAt, copiedTimelineOrder);
    }

    /**
     * The fields are compared in declaration order. Nullable fields use Checks.equal and primitive
     * fields use ==, so any single difference, including timelineOrder, makes the two unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatToolInvocation)) {
            return false;
        }
        ChatToolInvocation other = (ChatToolInvocation) obj;
        if (!Checks.equal(this.id, other.id)) {
            return false;
        }
        if (!Checks.equal(this.toolName, other.toolName)) {
            return false;
        }
        if (!Checks.equal(this.argumentsJson, other.argumentsJson)) {
            return false;
        }
        if (!Checks.equal(this.outputJson, other.outputJson)) {
            return false;
        }
        if (this.isRunning != other.isRunning) {
            return false;
        }
        if (this.startedAtUptimeMillis != other.startedAtUptimeMillis) {
            return false;
        }
        if (!Checks.equal(this.completedAtUptimeMillis, other.completedAtUptimeMillis)) {
            return false;
        }
        if (this.startedAtMillis != other.startedAtMillis) {
            return false;
        }
        if (!Checks.equal(this.completedAtMillis, other.completedAtMillis)) {
            return false;
        }
        return this.timelineOrder == other.timelineOrder;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. id is
        // dereferenced directly; it went through requireParam in the constructor.
        int result = StringBuilderUtil.hashLong(StringBuilderUtil.hashBoolean(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(this.id.hashCode() * 31, this.toolName, 31), this.argumentsJson, 31), this.outputJson, 31), 31, this.isRunning), 31, this.startedAtUptimeMillis);
        Long completedUptime = this.completedAtUptimeMillis;
        // A null completion time adds 0 before the multiply, so null and a value whose hash is 0
        // hash the same.
        int withStarted = StringBuilderUtil.hashLong((result + (completedUptime == null ? 0 : completedUptime.hashCode())) * 31, 31, this.startedAtMillis);
        Long completed = this.completedAtMillis;
        int hashCode = (withStarted + (completed != null ? completed.hashCode() : 0)) * 31;
        long order = this.timelineOrder;
        // Folds the 64-bit order into 32 bits with the same xor-high-and-low formula as
        // Long.hashCode. For order 1L<<32 this gives 1.
        return ((int) (order ^ (order >>> 32))) + hashCode;
    }

    @Override
    public final String toString() {
        // Prints every field, including nulls, in the same order equals checks them.
        StringBuilder builder = StringBuilderUtil.builderOf("ChatToolInvocation(id=", this.id, ", toolName=", this.toolName, ", argumentsJson=");
        StringBuilderUtil.appendAll(builder, this.argumentsJson, ", outputJson=", this.outputJson, ", isRunning=");
        builder.append(this.isRunning);
        builder.append(", startedAtUptimeMillis=");
        builder.append(this.startedAtUptimeMillis);
        builder.append(", completedAtUptimeMillis=");
        builder.append(this.completedAtUptimeMillis);
        builder.append(", startedAtMillis=");
        builder.append(this.startedAtMillis);
        builder.append(", completedAtMillis=");
        builder.append(this.completedAtMillis);
        builder.append(", timelineOrder=");
        builder.append(this.timelineOrder);
        builder.append(")");
        return builder.toString();
    }
}
