/*
 * Restart lambda that renders one tool invocation by passing the stored call, its float value and
 * the composer to AgentDisplayUiKt.renderToolInvocation.
 */
package app.chat;

import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class FloatArgComposable implements e_2 {
    public final ChatToolInvocation toolCall;
    public final float value;

    public FloatArgComposable(ChatToolInvocation toolCall, float f, int i) {
        this.toolCall = toolCall;
        this.value = f;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // The incoming flag argument is only cast, and the flag value handed on is always
        // d_2.Y(1).
        int changed = d_2.Y(1);
        AgentDisplayUiKt.renderToolInvocation(this.toolCall, this.value, composer, changed);
        return o_2.a;
    }
}
