/*
 * Immutable record of one agent tool call: its id, tool name and argument JSON, plus an output
 * JSON and a running flag that may each be null. equals compares all five fields, hashCode folds
 * them in the same order, and toString prints them as name=value pairs, so two events built from
 * the same values act as the same key in sets and maps.
 */
package app.agent;

import hashing.HashUtil;
import e9.Intrinsics;
import app.text.StringBuilderUtil;

public final class AgentToolEvent {
    public final String argumentsJson;
    public final String id;
    public final Boolean isRunning;
    public final String name;
    public final String outputJson;

    // bit 8 of mask drops outputJson
    public AgentToolEvent(int mask, String id, String name, String argumentsJson, String outputJson) {
        // This shorter constructor always passes null for isRunning. With mask 8 the output is
        // dropped as well, giving an event with neither output nor running flag, while mask 0
        // keeps the given outputJson.
        this(id, name, argumentsJson, (mask & 8) != 0 ? null : outputJson, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolEvent)) {
            return false;
        }
        AgentToolEvent agentToolEvent = (AgentToolEvent) obj;
        if (!Intrinsics.areEqual(this.id, agentToolEvent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, agentToolEvent.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argumentsJson, agentToolEvent.argumentsJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputJson, agentToolEvent.outputJson)) {
            return false;
        }
        if (Intrinsics.areEqual(this.isRunning, agentToolEvent.isRunning)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // id is dereferenced with no null check because both constructors end in the checked
        // constructor below.
        int combineString = HashUtil.combineString(HashUtil.combineString(this.id.hashCode() * 31, this.name, 31), this.argumentsJson, 31);
        String output = this.outputJson;
        // A null outputJson adds 0 here, and a null isRunning adds 0 below, so missing optional
        // fields never make hashCode throw.
        int hashCode = (combineString + (output == null ? 0 : output.hashCode())) * 31;
        Boolean running = this.isRunning;
        return hashCode + (running != null ? running.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder newBuilderFromParts = StringBuilderUtil.newBuilderFromParts("AgentToolEvent(id=", this.id, ", name=", this.name, ", argumentsJson=");
        StringBuilderUtil.appendInterleaved(newBuilderFromParts, this.argumentsJson, ", outputJson=", this.outputJson, ", isRunning=");
        newBuilderFromParts.append(this.isRunning);
        newBuilderFromParts.append(")");
        return newBuilderFromParts.toString();
    }

    public AgentToolEvent(String id, String name, String argumentsJson, String outputJson, Boolean isRunning) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("argumentsJson", argumentsJson);
        this.id = id;
        this.name = name;
        this.argumentsJson = argumentsJson;
        this.outputJson = outputJson;
        this.isRunning = isRunning;
    }
}
