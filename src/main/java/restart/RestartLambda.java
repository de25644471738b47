/*
 * Each constructor fills only the fields one kind reads and leaves the rest null: statistics,
 * tokens and modifier for kind 3, the trace for kind 2, the notice for kind 4. g calls that kind's
 * composable with the stored arguments and the composer it is given. A kind outside the switch
 * does nothing and still returns the unit value.
 */
package restart;

import app.chat.*;

/** Restart block: re-runs AgentNoticeRow/renderThoughtDuration/statisticsPanel with the arguments it was called with. */
public final class RestartLambda implements d9.e_2 {
    public final ChatUsageStatistics statistics;
    public final Long sessionTokens;
    public final b1.q_2 modifier;
    public final int changed;
    public final ReasoningTrace trace;
    public final AgentNotice notice;
    public final int kind;

    public RestartLambda(ChatUsageStatistics statistics, Long sessionTokens, b1.q_2 modifier, int changed, int kind) {
        this.statistics = statistics;
        this.sessionTokens = sessionTokens;
        this.modifier = modifier;
        this.changed = changed;
        this.trace = null;
        this.notice = null;
        this.kind = kind;
    }

    public RestartLambda(int changed, int kind, ReasoningTrace trace) {
        this.statistics = null;
        this.sessionTokens = null;
        this.modifier = null;
        this.changed = changed;
        this.trace = trace;
        this.notice = null;
        this.kind = kind;
    }

    public RestartLambda(int changed, int kind, AgentNotice notice) {
        this.statistics = null;
        this.sessionTokens = null;
        this.modifier = null;
        this.changed = changed;
        this.trace = null;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        switch (this.kind) {
            case 3:
                // As in every case, the saved changed flags are passed on with their lowest bit
                // set, so 6 becomes 7 and 7 stays 7.
                AgentDisplayUiKt.statisticsPanel(this.statistics, this.sessionTokens, this.modifier, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
                break;
            case 2:
                AgentDisplayUiKt.renderThoughtDuration(this.trace, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
                break;
            case 4:
                AgentDisplayUiKt.AgentNoticeRow(this.notice, (p0.Composer) composer, p0.d_2.Y(this.changed | 1));
                break;
        }
        return o8.o_2.a;
    }
}
