/*
 * Holds one message row without its JSON text, as an immutable value with equality, hashing and
 * text output over all ten fields. It shares the key fields and nullable fields of
 * ChatMessageEntity. It also has an Integer messageJsonLength in place of messageJson and
 * hasUsageStatistics.
 */
package app.chat.db;

import hashing.HashUtil;

import app.agent.TextHelpers;

import checks.ParameterChecks;

import app.text.StringBuilderUtil;

import hashing.IntHash;

/**
 * Equality and hashCode cover the same ten fields in the same order, so equal instances hash
 * alike.
 */
public final class ChatMessageSummaryEntity {
    public final String author;
    public final Long createdAtMillis;
    public final String displayKind;
    public final int messageSchemaVersion;
    /**
     * A nullable Integer; when null it counts as 0 in hashCode.
     */
    public final Integer messageJsonLength;
    public final String messageId;
    public final int position;
    public final String responseGroupId;
    public final String sessionId;
    public final String text;

    /**
     * sessionId, messageId, author and text are checked against null. The other reference
     * parameters are stored as given.
     */
    public ChatMessageSummaryEntity(String sessionId, String messageId, int position, String author, String text, Long createdAtMillis, String responseGroupId, String displayKind, int messageSchemaVersion, Integer messageJsonLength) {
        ParameterChecks.requireParameter("sessionId", sessionId);
        ParameterChecks.requireParameter("id", messageId);
        ParameterChecks.requireParameter("author", author);
        ParameterChecks.requireParameter("text", text);
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.position = position;
        this.author = author;
        this.text = text;
        this.createdAtMillis = createdAtMillis;
        this.responseGroupId = responseGroupId;
        this.displayKind = displayKind;
        this.messageSchemaVersion = messageSchemaVersion;
        this.messageJsonLength = messageJsonLength;
    }

    /**
     * Fields are compared in declaration order, ending at the first difference. messageJsonLength
     * is compared last.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessageSummaryEntity)) {
            return false;
        }
        ChatMessageSummaryEntity chatMessageSummaryEntity = (ChatMessageSummaryEntity) other;
        if (!ParameterChecks.areEqual(this.sessionId, chatMessageSummaryEntity.sessionId)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.messageId, chatMessageSummaryEntity.messageId)) {
            return false;
        }
        if (this.position != chatMessageSummaryEntity.position) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.author, chatMessageSummaryEntity.author)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.text, chatMessageSummaryEntity.text)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.createdAtMillis, chatMessageSummaryEntity.createdAtMillis)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.responseGroupId, chatMessageSummaryEntity.responseGroupId)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.displayKind, chatMessageSummaryEntity.displayKind)) {
            return false;
        }
        if (this.messageSchemaVersion != chatMessageSummaryEntity.messageSchemaVersion) {
            return false;
        }
        return ParameterChecks.areEqual(this.messageJsonLength, chatMessageSummaryEntity.messageJsonLength);
    }

    public final int hashCode() {
        // Calls sessionId.hashCode() directly, relying on the constructor's null check.
        int hash = HashUtil.combineString(this.sessionId.hashCode() * 31, this.messageId, 31);
        int hash1 = HashUtil.combineString(HashUtil.combineString(IntHash.combineInt(this.position, hash, 31), this.author, 31), this.text, 31);
        Long createdAt = this.createdAtMillis;
        int hash2 = (hash1 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String str = this.responseGroupId;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayKind;
        // Each null field adds 0 before the running hash is multiplied by 31, keeping the
        // positions of later fields fixed.
        int hash4 = (hash3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hash5 = IntHash.combineInt(this.messageSchemaVersion, hash4, 31);
        Integer value = this.messageJsonLength;
        // The last field is added without a further multiply.
        return hash5 + (value != null ? value.hashCode() : 0);
    }

    public final String toString() {
        // Labels messageId as "id", like ChatMessageEntity.
        StringBuilder sb = StringBuilderUtil.startBuilder("ChatMessageSummaryEntity(sessionId=", this.sessionId, ", id=", this.messageId, ", position=");
        TextHelpers.appendAllWithInt(sb, this.position, ", author=", this.author, ", text=");
        sb.append(this.text);
        sb.append(", createdAtMillis=");
        sb.append(this.createdAtMillis);
        sb.append(", responseGroupId=");
        StringBuilderUtil.appendPair(sb, this.responseGroupId, ", displayKind=", this.displayKind, ", messageSchemaVersion=");
        sb.append(this.messageSchemaVersion);
        sb.append(", messageJsonLength=");
        sb.append(this.messageJsonLength);
        sb.append(")");
        return sb.toString();
    }
}
