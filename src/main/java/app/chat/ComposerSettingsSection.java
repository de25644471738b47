/*
 * Draws the composer card from values fixed when it is built. It shows one summary line of counts
 * in the secondary text colour, then a material3 control given the subagent flag and onAction.
 */
package app.chat;

import app.theme.AetherColors;

/** The composer card: its agent switch and tool counts, then the subagent switch, which reports to onAction. */
public final class ComposerSettingsSection implements d9.e_2 {
    public final int defaultAgentSwitchCount;
    public final d9.c_2 onAction;
    public final int addedToolCount;
    public final int removedToolCount;
    public final boolean subagentEnabled;
    public final boolean subagentExpanded;
    public final boolean accessMode;
    public final app.agent.ComposerConfig config;

    public ComposerSettingsSection(int defaultAgentSwitchCount, d9.c_2 onAction, int addedToolCount, int removedToolCount,
            boolean subagentEnabled, boolean subagentExpanded, boolean accessMode, app.agent.ComposerConfig config) {
        this.defaultAgentSwitchCount = defaultAgentSwitchCount;
        this.onAction = onAction;
        this.addedToolCount = addedToolCount;
        this.removedToolCount = removedToolCount;
        this.subagentEnabled = subagentEnabled;
        this.subagentExpanded = subagentExpanded;
        this.accessMode = accessMode;
        this.config = config;
    }

    @Override
    public Object g(Object c, Object changed) {
        p0.p_2 composer = (p0.p_2) c;
        // The counts are joined with fixed separators. A default agent switch count of 2, with 3
        // tools added and 1 removed, reads "2 / +3 / -1". A zero still shows, as +0 or -0.
        SettingsViews.text(this.defaultAgentSwitchCount + " / +" + this.addedToolCount + " / -" + this.removedToolCount,
                AetherColors.current().textSecondary, composer);
        // The control receives subagentEnabled as its value and onAction as its callback, with
        // true passed every time.
        androidx.compose.material3.a_2.a(this.subagentEnabled, this.onAction, null, true, null, composer, 0);
        return o8.o_2.a;
    }
}
