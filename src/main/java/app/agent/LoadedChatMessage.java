/*
 * A value type pairing a session id and a position with a ChatMessage. Equality, hash code and
 * text all cover the three fields, and the constructor passes sessionId to e9.k.e before storing
 * it.
 */
package app.agent;

import app.chat.ChatMessage;

public final class LoadedChatMessage {
    public final String sessionId;
    public final int position;
    public final ChatMessage message;

    public LoadedChatMessage(String sessionId, int position, ChatMessage message) {
        e9.k.e("sessionId", sessionId);
        this.sessionId = sessionId;
        this.position = position;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedChatMessage)) {
            return false;
        }
        LoadedChatMessage that = (LoadedChatMessage) other;
        if (!e9.k.a(this.sessionId, that.sessionId)) {
            return false;
        }
        // Position is compared as a plain int, so the same message at two positions counts as two
        // distinct values.
        if (this.position != that.position) {
            return false;
        }
        if (!e9.k.a(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sessionId hash times 31 is combined with position through s.f_2.a, and the message
        // hash is added to that. Because message.hashCode() is called directly, message must be
        // non-null here.
        return this.message.hashCode() + s.f_2.a(this.position, this.sessionId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LoadedChatMessage(sessionId=" + this.sessionId + ", position=" + this.position + ", message=" + this.message + ')';
    }
}
