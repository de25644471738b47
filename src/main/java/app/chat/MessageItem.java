/*
 * Wraps a ChatMessage as a KeyedItem whose key is the message id, read once in the constructor.
 */
package app.chat;

import e9.Intrinsics;

public final class MessageItem implements KeyedItem {
    public final ChatMessage message;
    public final String key;

    public MessageItem(ChatMessage message) {
        this.message = message;
        // message is dereferenced here, so a null message throws at construction.
        this.key = message.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageItem)) {
            return false;
        }
        MessageItem other = (MessageItem) o;
        // Only message decides equality and hashCode; key is derived from it and is not compared
        // separately.
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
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
        return "Message(message=" + this.message + ")";
    }
}
