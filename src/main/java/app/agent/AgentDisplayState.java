/*
 * An immutable snapshot of the Agent Mode virtual display whose equality, hash and text form all
 * cover every one of its five fields.
 */
package app.agent;

/** The Agent Mode virtual display: whether it runs, its id and status line, and whether its live preview shows. */
public final class AgentDisplayState {
    public final boolean displayActive;
    /**
     * Boxed so it can be null; equals compares it with Objects.equals, so two null ids match.
     */
    public final Integer displayId;
    /**
     * The equals method calls equals on this field directly, so it expects a non-null status.
     */
    public final String displayStatus;
    public final boolean livePreviewActive;
    /**
     * Part of equality, so two snapshots that differ only in this timestamp are not equal.
     */
    public final long lastUpdatedMillis;

    public AgentDisplayState(boolean displayActive, Integer displayId, String displayStatus, boolean livePreviewActive, long lastUpdatedMillis) {
        this.displayActive = displayActive;
        this.displayId = displayId;
        this.displayStatus = displayStatus;
        this.livePreviewActive = livePreviewActive;
        this.lastUpdatedMillis = lastUpdatedMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentDisplayState)) {
            return false;
        }
        AgentDisplayState other = (AgentDisplayState) obj;
        return this.displayActive == other.displayActive && java.util.Objects.equals(this.displayId, other.displayId)
                && this.displayStatus.equals(other.displayStatus) && this.livePreviewActive == other.livePreviewActive
                && this.lastUpdatedMillis == other.lastUpdatedMillis;
    }

    /**
     * Hashes the same five fields that equals compares, so equal states hash alike.
     */
    public final int hashCode() {
        return java.util.Objects.hash(this.displayActive, this.displayId, this.displayStatus, this.livePreviewActive, this.lastUpdatedMillis);
    }

    public final String toString() {
        return "AgentDisplayState(displayActive=" + this.displayActive + ", displayId=" + this.displayId + ", displayStatus="
                + this.displayStatus + ", livePreviewActive=" + this.livePreviewActive + ", lastUpdatedMillis=" + this.lastUpdatedMillis + ")";
    }
}
