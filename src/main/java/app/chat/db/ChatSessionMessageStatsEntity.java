/*
 * Holds one session's message count and latest message time as an immutable value, with equality,
 * hashing and text output over its three fields. Either constructor ends in the three-argument
 * one, which is the only place the fields are set.
 */
package app.chat.db;

import checks.ParameterChecks;

import hashing.IntHash;

public final class ChatSessionMessageStatsEntity {
    public final Long lastMessageAtMillis;
    public final int messageCount;
    public final String sessionId;

    /**
     * The argument order is count, time, then sessionId, unlike equals and toString, which lead
     * with sessionId.
     */
    // The column order of the stats query: sessionId, messageCount, lastMessageAtMillis.
    public ChatSessionMessageStatsEntity(String sessionId, int messageCount, long lastMessageAtMillis) {
        // Boxes the primitive time, so objects built through this constructor never have a null
        // lastMessageAtMillis.
        this(messageCount, Long.valueOf(lastMessageAtMillis), sessionId);
    }

    /**
     * The only constructor that accepts a null time. sessionId is checked against null here for
     * both paths.
     */
    public ChatSessionMessageStatsEntity(int messageCount, Long lastMessageAtMillis, String sessionId) {
        ParameterChecks.requireParameter("sessionId", sessionId);
        this.sessionId = sessionId;
        this.messageCount = messageCount;
        this.lastMessageAtMillis = lastMessageAtMillis;
    }

    /**
     * Fields are compared in the order sessionId, messageCount, lastMessageAtMillis. All three
     * must match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSessionMessageStatsEntity)) {
            return false;
        }
        ChatSessionMessageStatsEntity chatSessionMessageStatsEntity = (ChatSessionMessageStatsEntity) other;
        if (!ParameterChecks.areEqual(this.sessionId, chatSessionMessageStatsEntity.sessionId)) {
            return false;
        }
        if (this.messageCount != chatSessionMessageStatsEntity.messageCount) {
            return false;
        }
        return ParameterChecks.areEqual(this.lastMessageAtMillis, chatSessionMessageStatsEntity.lastMessageAtMillis);
    }

    public final int hashCode() {
        // Calls hashCode on sessionId directly, which relies on the constructor's null check.
        int hash = this.sessionId.hashCode() * 31;
        int hash1 = IntHash.combineInt(this.messageCount, hash, 31);
        Long lastMessageAt = this.lastMessageAtMillis;
        // A null time adds 0, so an instance with a null time hashes as if its time hash were 0.
        return hash1 + (lastMessageAt == null ? 0 : lastMessageAt.hashCode());
    }

    public final String toString() {
        return "ChatSessionMessageStatsEntity(sessionId=" + this.sessionId + ", messageCount=" + this.messageCount + ", lastMessageAtMillis=" + this.lastMessageAtMillis + ")";
    }
}
