/*
 * Holds the traces, goal, status text, expansion flag and close callback of one ReplayContent call
 * and replays them on the composer g receives.
 */
package app.chat;

import java.util.List;

/** Restart block: re-runs ReplayContent with the arguments it was called with. */
public final class ReplayContentRestarter implements d9.e_2 {
    /**
     * The list reference is stored, not a copy, so changes made to that list before a replay show
     * in the replay.
     */
    public final List traces;
    public final String taskGoal;
    public final String statusMessage;
    public final boolean expanded;
    public final d9.c_2 onClose;
    public final int changed;
    public final int kind;

    public ReplayContentRestarter(List traces, String taskGoal, String statusMessage, boolean expanded, d9.c_2 onClose, int changed) {
        this.traces = traces;
        this.taskGoal = taskGoal;
        this.statusMessage = statusMessage;
        this.expanded = expanded;
        this.onClose = onClose;
        this.changed = changed;
        // Fixed at 0 because the constructor has no kind parameter.
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // changed goes out with its lowest bit set, e.g. 2 becomes 3.
        AgentDisplayUiKt.ReplayContent(this.traces, this.taskGoal, this.statusMessage, this.expanded, this.onClose, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
