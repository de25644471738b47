/*
 * Keeps one renderAnimatedItem call's message, bubble width and changed flags, and replays the
 * call with the composer given to g.
 */
package app.chat;

/** Restart block: re-runs renderAnimatedItem with the arguments it was called with. */
public final class AnimatedItemRestart implements d9.e_2 {
    public final ChatToolInvocation message;
    public final float bubbleMaxWidth;
    public final int changed;
    public final int kind;

    public AnimatedItemRestart(ChatToolInvocation message, float bubbleMaxWidth, int changed) {
        this.message = message;
        this.bubbleMaxWidth = bubbleMaxWidth;
        this.changed = changed;
        // kind is always 0 here, and g does not read it.
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        AgentDisplayUiKt.renderAnimatedItem(this.message, this.bubbleMaxWidth, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
