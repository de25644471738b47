/*
 * Holds the session rows plus the current session id, which may be null. sessions, selection and
 * selectedSessionId point to the same two values under other names. Only rows and currentSessionId
 * take part in equality, hashing and text, so the aliases cannot make two states differ.
 */
package app.agent;

import java.util.List;

import e9.Intrinsics;

public final class SessionListState {
    public final List rows;
    public final String currentSessionId;
    // rows and currentSessionId under the names the list join reads them by.
    public final List<app.chat.db.SessionKey> sessions;
    public final String selection;
    public final String selectedSessionId;

    /**
     * rows is checked and stored, but currentSessionId is not, so null is accepted and later
     * hashes as 0.
     */
    public SessionListState(String str, List list) {
        Intrinsics.checkParameter("rows", list);
        this.rows = list;
        this.currentSessionId = str;
        this.sessions = list;
        this.selection = str;
        this.selectedSessionId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionListState)) {
            return false;
        }
        SessionListState sessionListState = (SessionListState) obj;
        return Intrinsics.areEqual(this.rows, sessionListState.rows) && Intrinsics.areEqual(this.currentSessionId, sessionListState.currentSessionId);
    }

    public final int hashCode() {
        // With a null id the hash is just rows' hash times 31. Otherwise the id's hash is added to
        // it.
        return (this.currentSessionId == null ? 0 : this.currentSessionId.hashCode()) + (this.rows.hashCode() * 31);
    }

    public final String toString() {
        return "SessionListState(rows=" + this.rows + ", currentSessionId=" + this.currentSessionId + ")";
    }
}
