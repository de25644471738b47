/*
 * Immutable snapshot of the chat sessions list together with the id of the current session,
 * compared and hashed by both values.
 */
package app.agent;

import java.util.List;

public final class PersistedChatState {
    public final String currentSessionId;
    public final List sessions;

    /**
     * Arguments come as current id then sessions, while equals and toString take sessions first,
     * so check the order when calling.
     */
    public PersistedChatState(String currentSessionId, List sessions) {
        e9.k.e("sessions", sessions);
        e9.k.e("currentSessionId", currentSessionId);
        this.sessions = sessions;
        this.currentSessionId = currentSessionId;
    }

    public static PersistedChatState of(String sessionId, List sessions) {
        e9.k.e("sessions", sessions);
        e9.k.e("currentSessionId", sessionId);
        return new PersistedChatState(sessionId, sessions);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedChatState)) {
            return false;
        }
        PersistedChatState persistedChatState = (PersistedChatState) obj;
        return e9.k.a(this.sessions, persistedChatState.sessions) && e9.k.a(this.currentSessionId, persistedChatState.currentSessionId);
    }

    public final int hashCode() {
        // The hash is the id's hash plus 31 times the list's hash; with hashes 7 and 2 the result
        // is 7 + 62 = 69.
        return this.currentSessionId.hashCode() + (this.sessions.hashCode() * 31);
    }

    public final String toString() {
        return "PersistedChatState(sessions=" + this.sessions + ", currentSessionId=" + this.currentSessionId + ")";
    }
}
