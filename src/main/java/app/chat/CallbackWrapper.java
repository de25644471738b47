/*
 * Adapts a text and a long into a two-argument content callback: invoke casts the first argument
 * to p0.p_2 and unboxes, then drops, the second. Kind 0 passes both values to
 * ChatTextKit.renderTextContent; any other kind passes them to
 * ConversationStepComposables.TimedLabel.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackWrapper implements Function2 {
    public final int kind;
    public final String $text;
    public final long $timerMs;

    public CallbackWrapper(int unused, int kind, long timerMs, String text) {
        this.kind = kind;
        this.$text = text;
        this.$timerMs = timerMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // Flags always come from p0.d_2.Y(1), never from the incoming int.
                int flags = p0.d_2.Y(1);
                ChatTextKit.renderTextContent(this.$text, this.$timerMs, composer, flags);
                break;
            }
            default: {
                int flags = p0.d_2.Y(1);
                ConversationStepComposables.TimedLabel(this.$text, this.$timerMs, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
