/*
 * Wraps one ChatMessage as a keyed list item whose key is the message's id. Equality and hashing
 * depend only on the wrapped message, so two wrappers are equal exactly when Intrinsics.areEqual
 * holds for their messages.
 */
package app.chat;

import e9.Intrinsics;

public final class CompactStatus implements KeyedItem {
    public final ChatMessage message;
    public final String key;

    public CompactStatus(ChatMessage chatMessage) {
        this.message = chatMessage;
        // The id is read once here, so a null message fails at construction and hashCode never
        // sees null.
        this.key = chatMessage.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CompactStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((CompactStatus) other).message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "CompactStatus(message=" + this.message + ")";
    }
}
