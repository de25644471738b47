/*
 * Callback that forwards the stored tool invocation and size to
 * AgentDisplayUiKt.renderAnimatedItem. It passes changedFlags | 1 through p0.d_2.Y as the flag
 * argument, so stored flags of 0 arrive there as 1.
 */
package app.chat;

public final class SectionRenderer implements d9.e_2 {
    public final ChatToolInvocation item;
    public final float size;
    public final int changedFlags;

    public SectionRenderer(ChatToolInvocation item, float size, int changedFlags) {
        this.item = item;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        p0.p_2 composerImpl = (p0.p_2) composer;
        ((Number) changed).intValue();
        int updatedFlags = p0.d_2.Y(this.changedFlags | 1);
        AgentDisplayUiKt.renderAnimatedItem(this.item, this.size, composerImpl, updatedFlags);
        return o8.o_2.a;
    }

}
