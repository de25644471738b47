package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;

/** A session row of the chat drawer. */
public final class ChatSessionItemKt {
    private ChatSessionItemKt() {
    }

    // The title opens the session; under it the running mark or the preview; then the menu's button and the menu
    // (ScreenRenderer case 1: rename, which opens the title field, export and delete).
    public static void ChatSessionItem(ChatSession session, boolean selected, SessionListChip chip, d9.a_2 onClick, d9.c_2 onRename,
            d9.a_2 onAction, d9.a_2 onDelete, p0.p_2 composer, int changed) {
        s.j0 menu = (s.j0) ChatScreens.remember(composer, () -> new s.j0(Boolean.FALSE));
        p0.MutableState title = (p0.MutableState) ChatScreens.remember(composer, () -> new p0.MutableState(null, p0.p0_2.N));
        SettingsViews.textButton(session.title, onClick, composer);
        SettingsViews.text(chip == SessionListChip.Working ? s1.c_2.X(R.string.chat_thinking, composer) : session.preview,
                selected ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
        SettingsViews.textButton("\u22ee", (d9.Function0) () -> {
            menu.a(!(Boolean) menu.c.getValue());
            return o8.o_2.a;
        }, composer);
        d9.Function0 openRename = () -> {
            menu.a(Boolean.FALSE);
            title.setValue(session.title);
            return o8.o_2.a;
        };
        new ScreenRenderer(menu, openRename, (d9.Function0) onAction::a, (d9.Function0) onDelete::a, 1).invoke(composer, 0);
        if (title.getValue() != null) {
            ComposeHelpers.LabeledTextField(s1.c_2.X(R.string.common_rename, composer), new p2.w_2((String) title.getValue()), 0, null,
                    (d9.Function1) value -> {
                        title.setValue(((p2.w_2) value).a.I);
                        return o8.o_2.a;
                    }, composer, 0, 12);
            SettingsViews.textButton(s1.c_2.X(R.string.common_save, composer), (d9.Function0) () -> {
                onRename.j(title.getValue());
                title.setValue(null);
                return o8.o_2.a;
            }, composer);
        }
    }
}
