package app.chat;

import java.util.List;
import java.util.Set;

/** The folded "working" section of an assistant turn: the messages before the replay (on their own, with no frames and nothing merged), then the replay of the frames. */
public final class AssistantWorkContent implements d9.e_2 {
    public final List frames;
    public final List messages;
    public final String highlight;
    public final boolean highlightEnabled;
    public final d9.c_2 onOpenLink;
    public final List before;
    public final int replayStart;
    public final Set mergedIds;
    public final d9.c_2 onOpenAttachment;

    public AssistantWorkContent(List frames, List messages, String highlight, boolean highlightEnabled, d9.c_2 onOpenLink, List before,
            int replayStart, Set mergedIds, d9.c_2 onOpenAttachment) {
        this.frames = frames;
        this.messages = messages;
        this.highlight = highlight;
        this.highlightEnabled = highlightEnabled;
        this.onOpenLink = onOpenLink;
        this.before = before;
        this.replayStart = replayStart;
        this.mergedIds = mergedIds;
        this.onOpenAttachment = onOpenAttachment;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        p0.p_2 c = (p0.p_2) composer;
        for (Object message : this.before) {
            AgentDisplayUiKt.renderAgentMessages((ChatMessage) message, p8.t_2.I, p8.v_2.I, this.highlight, this.highlightEnabled,
                    this.onOpenAttachment, this.onOpenLink, c, 0);
        }
        if (!this.frames.isEmpty()) {
            String turnId = ((ChatMessage) this.messages.get(0)).responseGroupId;
            AgentDisplayUiKt.ReplayContent(this.frames, "agent-mode-replay-" + (turnId == null ? ((ChatMessage) this.messages.get(0)).id : turnId),
                    this.highlight, this.highlightEnabled, this.onOpenLink, c, 0);
        }
        return o8.o_2.a;
    }
}
