/*
 * Value object pairing a PersistedChatState with a generation number and the SyncMode write intent
 * for it. equals compares all three fields, so two pending entries with the same state but
 * different generations are not equal.
 */
package app.agent;

public final class PendingPersistedChatState {
    public final long generation;
    public final PersistedChatState state;
    public final SyncMode writeIntent;

    public PendingPersistedChatState(long j, PersistedChatState persistedChatState, SyncMode syncMode) {
        e9.k.e("state", persistedChatState);
        this.generation = j;
        this.state = persistedChatState;
        // writeIntent is stored without a null check, yet hashCode calls writeIntent.hashCode(),
        // so it must be non-null before the object is hashed.
        this.writeIntent = syncMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingPersistedChatState)) {
            return false;
        }
        PendingPersistedChatState pendingPersistedChatState = (PendingPersistedChatState) obj;
        if (this.generation != pendingPersistedChatState.generation) {
            return false;
        }
        if (!e9.k.a(this.state, pendingPersistedChatState.state)) {
            return false;
        }
        return this.writeIntent == pendingPersistedChatState.writeIntent;
    }

    @Override
    public final int hashCode() {
        // Combines as (state hash + 31 * Long.hashCode(generation)) * 31 + intent hash; e.g.
        // generation 1, state hash 5 and intent hash 2 give (5 + 31) * 31 + 2 = 1118.
        int m = (this.state.hashCode() + (Long.hashCode(this.generation) * 31)) * 31;
        return this.writeIntent.hashCode() + m;
    }

    @Override
    public final String toString() {
        return "PendingPersistedChatState(generation=" + this.generation + ", state=" + this.state + ", writeIntent=" + this.writeIntent + ")";
    }
}
