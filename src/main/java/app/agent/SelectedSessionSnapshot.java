package app.agent;

import java.util.List;

/** The selected session's messages and settings as they stood after a message was added. */
public final class SelectedSessionSnapshot {
    public final List messages;
    public final List selectedSkillIds;
    public final List activeSkills;
    public final List activeMcpServerIds;
    public final boolean agentModeEnabled;
    public final String selectedModelKey;

    public SelectedSessionSnapshot(List messages, List selectedSkillIds, List activeSkills, List activeMcpServerIds,
            boolean agentModeEnabled, String selectedModelKey) {
        this.messages = messages;
        this.selectedSkillIds = selectedSkillIds;
        this.activeSkills = activeSkills;
        this.activeMcpServerIds = activeMcpServerIds;
        this.agentModeEnabled = agentModeEnabled;
        this.selectedModelKey = selectedModelKey;
    }
}
