/*
 * Immutable value that pairs a conversation summary with a provider payload JSON string. equals
 * compares both strings, and hashCode is the payload hash plus 31 times the summary hash.
 */
package app.chat;

public final class CompactedConversation {
    public final String providerPayloadJson;
    public final String summary;

    /**
     * The summary comes first and the payload second, the reverse of the field order.
     */
    public CompactedConversation(String str, String str2) {
        this.summary = str;
        this.providerPayloadJson = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompactedConversation)) {
            return false;
        }
        CompactedConversation compactedConversation = (CompactedConversation) obj;
        return e9.k.a(this.summary, compactedConversation.summary) && e9.k.a(this.providerPayloadJson, compactedConversation.providerPayloadJson);
    }

    public final int hashCode() {
        // Both fields are dereferenced directly, so a null summary or payload makes hashCode throw
        // NullPointerException.
        return this.providerPayloadJson.hashCode() + (this.summary.hashCode() * 31);
    }

    public final String toString() {
        return p4.e_2.f("CompactedConversation(summary=", this.summary, ", providerPayloadJson=", this.providerPayloadJson, ")");
    }
}
