/*
 * Pairs a ChatCompletionToolCall with a separate call id in an immutable value object whose
 * equality, hash and text form use both fields.
 */
package app.agent;

import e9.Intrinsics;

public final class IndexedToolCall {
    public final ChatCompletionToolCall toolCall;
    public final String callId;

    public IndexedToolCall(ChatCompletionToolCall chatCompletionToolCall, String str) {
        Intrinsics.checkParameter("toolCall", chatCompletionToolCall);
        Intrinsics.checkParameter("id", str);
        this.toolCall = chatCompletionToolCall;
        this.callId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedToolCall)) {
            return false;
        }
        IndexedToolCall indexedToolCall = (IndexedToolCall) obj;
        return Intrinsics.areEqual(this.toolCall, indexedToolCall.toolCall) && Intrinsics.areEqual(this.callId, indexedToolCall.callId);
    }

    public final int hashCode() {
        // The hash is toolCall's hash times 31 plus callId's hash, so it matches equals, which
        // compares the same two fields.
        return this.callId.hashCode() + (this.toolCall.hashCode() * 31);
    }

    public final String toString() {
        return "IndexedToolCall(toolCall=" + this.toolCall + ", id=" + this.callId + ")";
    }
}
