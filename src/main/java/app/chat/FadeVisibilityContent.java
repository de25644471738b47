/*
 * Animated-visibility body for one tool call: invoke takes the scope, the Composer and a flags
 * number and draws content through AgentDisplayUiKt.renderToolInvocation with the stored padding.
 */
package app.chat;

import d9.Function3;
import e9.Intrinsics;
import o8.Unit;
import p0.Composer;
import r.AnimatedVisibilityScope;

/** Content shown inside an AnimatedVisibility block for a tool invocation. */
public final class FadeVisibilityContent implements Function3 {
    public final ChatToolInvocation content;
    public final float padding;

    public FadeVisibilityContent(ChatToolInvocation toolInvocation, float padding) {
        this.content = toolInvocation;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        Intrinsics.e("$this$AnimatedVisibility", (AnimatedVisibilityScope) p0);
        // The literal 0 is passed as the changed flags, whatever number came in.
        AgentDisplayUiKt.renderToolInvocation(this.content, this.padding, composer, 0);
        return Unit.INSTANCE;
    }
}
