/*
 * Click action bound to one ChatMessage that forwards to onText, with kind choosing what is sent.
 */
package app.chat;

import d9.Function0;
import o8.Unit;

/** UI action wrapping a handler with the model. */
public final class MessageActionHandler implements Function0 {
    public final d9.c_2 onText;
    public final ChatMessage message;
    public final int kind;

    /**
     * The argument order differs from the field order: the int i10 becomes kind.
     */
    public MessageActionHandler(d9.c_2 function1, ChatMessage chatMessage2, int i10) {
        this.kind = i10;
        this.onText = function1;
        this.message = chatMessage2;
    }

    @Override
    public final Object invoke() {
        int i10 = kind;
        d9.c_2 onText = this.onText;
        ChatMessage message = this.message;
        // Kind 4 passes the whole message; every other kind, including values outside 0 to 5,
        // passes message.id. onText must therefore accept whichever of the two its kind supplies.
        switch (i10) {
            case 0:
                onText.invoke(message.id);
                return Unit.INSTANCE;
            case 1:
                onText.invoke(message.id);
                return Unit.INSTANCE;
            case 2:
                onText.invoke(message.id);
                return Unit.INSTANCE;
            case 3:
                onText.invoke(message.id);
                return Unit.INSTANCE;
            case 4:
                onText.invoke(message);
                return Unit.INSTANCE;
            case 5:
                onText.invoke(message.id);
                return Unit.INSTANCE;
            default:
                onText.invoke(message.id);
                return Unit.INSTANCE;
        }
    }
}
