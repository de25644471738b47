/*
 * Holds one chat_messages row as an immutable value, with equality, hashing and text output
 * covering all eleven fields. The constructor checks sessionId, messageId, author and text against
 * null. createdAtMillis, responseGroupId and displayKind may be null, like their columns.
 */
package app.chat.db;

import hashing.HashUtil;

import app.agent.TextHelpers;

import checks.ParameterChecks;

import app.text.StringBuilderUtil;

import hashing.IntHash;

/**
 * Two instances are equal only when every field matches, including the full messageJson and text.
 * hashCode mixes the same fields in the same order, so equal instances hash alike.
 */
public final class ChatMessageEntity {
    public final String author;
    public final Long createdAtMillis;
    public final String displayKind;
    public final boolean hasUsageStatistics;
    public final int messageSchemaVersion;
    public final String messageJson;
    /**
     * Stands for the table's `id` column. The constructor check and toString both call it "id".
     */
    public final String messageId;
    public final int position;
    public final String responseGroupId;

    public final String sessionId;
    public final String text;

    /**
     * Parameters follow the chat_messages column order. Only the four checked parameters are
     * refused when null.
     */
    public ChatMessageEntity(String sessionId, String messageId, int position, String messageJson, String author, String text, Long createdAtMillis, String responseGroupId, String displayKind, int messageSchemaVersion, boolean hasUsageStatistics) {
        ParameterChecks.requireParameter("sessionId", sessionId);
        ParameterChecks.requireParameter("id", messageId);
        ParameterChecks.requireParameter("author", author);
        ParameterChecks.requireParameter("text", text);
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.position = position;
        this.messageJson = messageJson;
        this.author = author;
        this.text = text;
        this.createdAtMillis = createdAtMillis;
        this.responseGroupId = responseGroupId;
        this.displayKind = displayKind;
        this.messageSchemaVersion = messageSchemaVersion;
        this.hasUsageStatistics = hasUsageStatistics;
    }

    /**
     * Fields are compared in declaration order, and the first difference ends the check. Two
     * messages that differ only in messageJson are unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessageEntity)) {
            return false;
        }
        ChatMessageEntity chatMessageEntity = (ChatMessageEntity) other;
        if (!ParameterChecks.areEqual(this.sessionId, chatMessageEntity.sessionId)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.messageId, chatMessageEntity.messageId)) {
            return false;
        }
        if (this.position != chatMessageEntity.position) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.messageJson, chatMessageEntity.messageJson)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.author, chatMessageEntity.author)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.text, chatMessageEntity.text)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.createdAtMillis, chatMessageEntity.createdAtMillis)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.responseGroupId, chatMessageEntity.responseGroupId)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.displayKind, chatMessageEntity.displayKind)) {
            return false;
        }
        if (this.messageSchemaVersion != chatMessageEntity.messageSchemaVersion) {
            return false;
        }
        return this.hasUsageStatistics == chatMessageEntity.hasUsageStatistics;
    }

    public final int hashCode() {
        // sessionId.hashCode() is called directly, which relies on the constructor having refused
        // a null sessionId.
        int hash = HashUtil.combineString(this.sessionId.hashCode() * 31, this.messageId, 31);
        int hash1 = HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(IntHash.combineInt(this.position, hash, 31), this.messageJson, 31), this.author, 31), this.text, 31);
        Long createdAt = this.createdAtMillis;
        // Each nullable field adds 0 when null before the running hash is multiplied by 31. As a
        // result, a null createdAtMillis and a value whose hash is 0 contribute the same.
        int hash2 = (hash1 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String str = this.responseGroupId;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayKind;
        int hash4 = (hash3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        int hash5 = IntHash.combineInt(this.messageSchemaVersion, hash4, 31);
        // The boolean's hash is added last without a further multiply by 31.
        return Boolean.hashCode(this.hasUsageStatistics) + hash5;
    }

    public final String toString() {
        // The output includes the full messageJson and text, so it can be as long as the stored
        // message.
        StringBuilder sb = StringBuilderUtil.startBuilder("ChatMessageEntity(sessionId=", this.sessionId, ", id=", this.messageId, ", position=");
        TextHelpers.appendAllWithInt(sb, this.position, ", messageJson=", this.messageJson, ", author=");
        StringBuilderUtil.appendPair(sb, this.author, ", text=", this.text, ", createdAtMillis=");
        sb.append(this.createdAtMillis);
        sb.append(", responseGroupId=");
        sb.append(this.responseGroupId);
        sb.append(", displayKind=");
        sb.append(this.displayKind);
        sb.append(", messageSchemaVersion=");
        sb.append(this.messageSchemaVersion);
        sb.append(", hasUsageStatistics=");
        sb.append(this.hasUsageStatistics);
        sb.append(")");
        return sb.toString();
    }
}
