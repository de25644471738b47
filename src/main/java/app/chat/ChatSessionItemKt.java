package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;

/** A session row of the chat drawer. */
public final class ChatSessionItemKt {
    private ChatSessionItemKt() {
    }

    // The title opens the session; under it the running mark or the preview; then delete.
    public static void ChatSessionItem(ChatSession session, boolean selected, SessionListChip chip, d9.a_2 onClick, d9.c_2 onRename,
            d9.a_2 onAction, d9.a_2 onDelete, p0.p_2 composer, int changed) {
        SettingsViews.textButton(session.title, onClick, composer);
        SettingsViews.text(chip == SessionListChip.Working ? s1.c_2.X(R.string.chat_thinking, composer) : session.preview,
                selected ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.common_delete, composer), onDelete, composer);
    }
}
