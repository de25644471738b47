package app.chat;

import d9.Function1;
import p0.MutableState;

/** Actions of the session title field. */
public final class ChatActions {
    private ChatActions() {
    }

    /**
     * Ends a title edit: a non-blank draft that differs from the title goes to onText; then the keyboard hides and
     * editing ends.
     */
    public static void submit(ChatSession session, Function1 onText, b2.y2_2 keyboard, MutableState draft, MutableState editing) {
        Object value = draft.getValue();
        String text = (value instanceof p2.w_2 ? ((p2.w_2) value).a.I : String.valueOf(value)).trim();
        if (!text.isEmpty() && !text.equals(session.title)) {
            onText.invoke(text);
        }
        if (keyboard != null) {
            keyboard.a();
        }
        editing.setValue(Boolean.FALSE);
    }
}
