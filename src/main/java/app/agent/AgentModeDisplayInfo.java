/*
 * Immutable value describing one display for agent mode, with its id, name, pixel size and the
 * isAetherDisplay flag, compared, hashed and printed over all five fields.
 */
package app.agent;

public final class AgentModeDisplayInfo {
    public final int displayId;
    public final boolean isAetherDisplay;
    public final String name;
    public final int width;
    public final int height;

    public AgentModeDisplayInfo(int displayId, String name, int width, int height, boolean isAetherDisplay) {
        this.displayId = displayId;
        this.name = name;
        this.width = width;
        this.height = height;
        this.isAetherDisplay = isAetherDisplay;
    }

    /**
     * Equal only when id, name, width, height and flag all match, so two infos for the same
     * display id with a changed size count as different.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentModeDisplayInfo)) {
            return false;
        }
        AgentModeDisplayInfo agentModeDisplayInfo = (AgentModeDisplayInfo) obj;
        return this.displayId == agentModeDisplayInfo.displayId && e9.k.a(this.name, agentModeDisplayInfo.name) && this.width == agentModeDisplayInfo.width && this.height == agentModeDisplayInfo.height && this.isAetherDisplay == agentModeDisplayInfo.isAetherDisplay;
    }

    public final int hashCode() {
        // Starts from the id's hash times 31, passes name, width and height to the helpers with
        // factor 31, then adds the flag's hash; the fields used here must stay the same as those
        // compared in equals.
        return Boolean.hashCode(this.isAetherDisplay) + s.f_2.a(this.height, s.f_2.a(this.width, a2.f0_2.c(Integer.hashCode(this.displayId) * 31, this.name, 31), 31), 31);
    }

    public final String toString() {
        return "AgentModeDisplayInfo(displayId=" + this.displayId + ", name=" + this.name + ", width=" + this.width + ", height=" + this.height + ", isAetherDisplay=" + this.isAetherDisplay + ")";
    }
}
