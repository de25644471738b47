/*
 * Keeps the arguments of one RenderMessageList call and replays them on the composer passed to g;
 * unlike RestartMessage it carries no edit, retry or branch callbacks.
 */
package app.chat;

import java.util.List;

/** Restart block: re-runs RenderMessageList with the arguments it was called with. */
public final class RestartMessageList implements d9.e_2 {
    /**
     * The message list is held by reference, so a replay sees its contents as they are at replay
     * time.
     */
    public final List messages;
    public final boolean toolsExpanded;
    public final String highlight;
    public final boolean highlightEnabled;
    public final d9.c_2 onOpenAttachment;
    public final d9.c_2 onOpenLink;
    public final d9.a_2 onCopy;
    public final d9.a_2 onRedo;
    public final d9.a_2 onDelete;
    public final Long durationMs;
    public final int changed;
    public final int kind;

    public RestartMessageList(List messages, boolean toolsExpanded, String highlight, boolean highlightEnabled, d9.c_2 onOpenAttachment, d9.c_2 onOpenLink, d9.a_2 onCopy, d9.a_2 onRedo, d9.a_2 onDelete, Long durationMs, int changed, int kind) {
        this.messages = messages;
        this.toolsExpanded = toolsExpanded;
        this.highlight = highlight;
        this.highlightEnabled = highlightEnabled;
        this.onOpenAttachment = onOpenAttachment;
        this.onOpenLink = onOpenLink;
        this.onCopy = onCopy;
        this.onRedo = onRedo;
        this.onDelete = onDelete;
        this.durationMs = durationMs;
        this.changed = changed;
        // Unlike the other restart blocks here, which fix kind at 0, this one stores whatever kind
        // the caller passes.
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // changed gets its lowest bit set (6 becomes 7); neither kind nor g's second argument is
        // passed on.
        AgentDisplayUiKt.RenderMessageList(this.messages, this.toolsExpanded, this.highlight, this.highlightEnabled, this.onOpenAttachment, this.onOpenLink, this.onCopy, this.onRedo, this.onDelete, this.durationMs, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
