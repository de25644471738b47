/*
 * Stateless mapper from a ChatMessage to its text field, shared through the single INSTANCE.
 */
package app.chat;

import d9.Function1;
import e9.Intrinsics;

/** Returns a message's text. */
public final class MessageContentGetter implements Function1 {
    public static final MessageContentGetter INSTANCE = new MessageContentGetter();

    @Override
    public final Object invoke(Object obj) {
        ChatMessage message = (ChatMessage) obj;
        Intrinsics.e("message", message);
        return message.text;
    }
}
