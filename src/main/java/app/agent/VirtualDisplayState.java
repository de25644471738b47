/*
 * Immutable snapshot of the Agent Mode virtual display for the settings card. Equality is by
 * value: equals and hashCode cover all six fields, so two snapshots holding the same values are
 * equal.
 */
package app.agent;

import java.util.List;

/** The Agent Mode virtual display as the settings card shows it: whether one runs, its id and size, every display the service reports, and a status line. */
public final class VirtualDisplayState {
    public final boolean active;
    /**
     * Null when no display id is known. Objects.equals compares it, so two null ids match.
     */
    public final Integer displayId;
    public final int width;
    public final int height;
    /**
     * Raw list of the displays the service reports. Equality calls the list's own equals, so both
     * order and elements count.
     */
    public final List displays;
    public final String statusText;

    public VirtualDisplayState(boolean active, Integer displayId, int width, int height, List displays, String statusText) {
        this.active = active;
        this.displayId = displayId;
        this.width = width;
        this.height = height;
        this.displays = displays;
        this.statusText = statusText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualDisplayState)) {
            return false;
        }
        VirtualDisplayState other = (VirtualDisplayState) obj;
        return this.active == other.active && java.util.Objects.equals(this.displayId, other.displayId) && this.width == other.width
                && this.height == other.height && this.displays.equals(other.displays) && this.statusText.equals(other.statusText);
    }

    /**
     * Hashes the same six fields that equals compares, so equal states give equal hash codes, as
     * HashMap and HashSet require.
     */
    public final int hashCode() {
        return java.util.Objects.hash(this.active, this.displayId, this.width, this.height, this.displays, this.statusText);
    }

    public final String toString() {
        return "VirtualDisplayState(active=" + this.active + ", displayId=" + this.displayId + ", width=" + this.width + ", height="
                + this.height + ", displays=" + this.displays + ", statusText=" + this.statusText + ")";
    }
}
