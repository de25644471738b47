/*
 * Captures the eleven arguments and two flag words of one renderMessage call and replays them in
 * the same order on the composer g receives.
 */
package app.chat;

/** Restart block: re-runs renderMessage with the arguments it was called with. */
public final class RenderMessageRestart implements d9.e_2 {
    public final ChatMessage message;
    public final boolean expanded;
    public final boolean showStatistics;
    public final String language;
    public final boolean showAttachmentPreview;
    public final d9.c_2 onItemClick;
    public final d9.c_2 onContentClick;
    public final d9.a_2 onStatisticsToggle;
    public final d9.a_2 onStatisticsOpen;
    public final d9.a_2 onStatisticsClose;
    /**
     * A boxed Long passed through as stored, so a null value reaches renderMessage unchanged.
     */
    public final Long statisticsTime;
    public final int changed;
    /**
     * A second flag word; unlike changed it is passed on without modification.
     */
    public final int changed1;
    public final int kind;

    public RenderMessageRestart(ChatMessage message, boolean expanded, boolean showStatistics, String language, boolean showAttachmentPreview, d9.c_2 onItemClick, d9.c_2 onContentClick, d9.a_2 onStatisticsToggle, d9.a_2 onStatisticsOpen, d9.a_2 onStatisticsClose, Long statisticsTime, int changed, int changed1) {
        this.message = message;
        this.expanded = expanded;
        this.showStatistics = showStatistics;
        this.language = language;
        this.showAttachmentPreview = showAttachmentPreview;
        this.onItemClick = onItemClick;
        this.onContentClick = onContentClick;
        this.onStatisticsToggle = onStatisticsToggle;
        this.onStatisticsOpen = onStatisticsOpen;
        this.onStatisticsClose = onStatisticsClose;
        this.statisticsTime = statisticsTime;
        this.changed = changed;
        this.changed1 = changed1;
        // This constructor takes no kind parameter and always records 0.
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // Only changed gets its lowest bit set, e.g. 8 becomes 9; changed1 keeps its exact value,
        // and g's second argument is not read.
        AgentDisplayUiKt.renderMessage(this.message, this.expanded, this.showStatistics, this.language, this.showAttachmentPreview, this.onItemClick, this.onContentClick, this.onStatisticsToggle, this.onStatisticsOpen, this.onStatisticsClose, this.statisticsTime, (p0.p_2) composer, p0.d_2.Y(this.changed | 1), this.changed1);
        return o8.o_2.a;
    }
}
