package app.chat;

/** Content of the reasoning trace's bottom sheet (kind 1): the trace's status line, its raw text and its summary chunks; links go to onLinkClick. */
public final class TraceSheetContent implements d9.f_2 {
    public final ReasoningTrace trace;
    public final int kind;
    public final d9.c_2 onLinkClick;

    public TraceSheetContent(ReasoningTrace trace, int kind, d9.c_2 onLinkClick) {
        this.trace = trace;
        this.kind = kind;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public final Object f(Object scope, Object composer, Object flags) {
        p0.p_2 c = (p0.p_2) composer;
        SettingsViews.text(this.trace.latestStatusText, app.theme.AetherColors.current().textSecondary, c);
        for (Object chunk : this.trace.chunks) {
            ReasoningSummaryChunk summary = (ReasoningSummaryChunk) chunk;
            SettingsViews.titleAndText(summary.title, summary.detail, c);
        }
        if (!m9.i_2.u0(this.trace.rawText)) {
            AgentDisplayUiKt.MarkdownText(this.trace.rawText, null, false, this.onLinkClick, c, 0);
        }
        return o8.o_2.a;
    }
}
