/*
 * Draws one chat session row: the title as a button, a line under it, a button that toggles the
 * row's menu, and the menu itself. While the editing flag is set, it adds an inline rename field
 * and a Save button. The menu state, open flag, draft text, focus flag, editing flag and request
 * counter are remembered across recompositions, and the rename action, field callbacks and Save
 * all share them.
 */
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
        // Each remembered value survives recomposition; the flags start false, the draft empty and
        // the counter at zero.
        s.j0 menu = (s.j0) ChatScreens.remember(composer, () -> new s.j0(Boolean.FALSE));
        p0.MutableState menuOpen = (p0.MutableState) ChatScreens.remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        p0.MutableState draft = (p0.MutableState) ChatScreens.remember(composer, () -> new p0.MutableState("", p0.p0_2.N));
        p0.MutableState focusSeen = (p0.MutableState) ChatScreens.remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        p0.MutableState editing = (p0.MutableState) ChatScreens.remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        p0.z0_2 focusRequests = (p0.z0_2) ChatScreens.remember(composer, () -> new p0.z0_2(0));
        // The menu's shown state follows its open flag.
        menu.a(menuOpen.getValue());
        SettingsViews.textButton(session.title, onClick, composer);
        // A Working chip shows the thinking string instead of the preview, and the selected row
        // uses the accent colour rather than the secondary one.
        SettingsViews.text(chip == SessionListChip.Working ? s1.c_2.X(R.string.chat_thinking, composer) : session.preview,
                selected ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
        SettingsViews.textButton("\u22ee", (d9.Function0) () -> {
            // Flips the open flag, so a second tap closes a menu the first one opened.
            menuOpen.setValue(!(Boolean) menuOpen.getValue());
            return o8.o_2.a;
        }, composer);
        // Adapts onRename to the one-argument function type that the submit actions take.
        d9.Function1 rename = onRename::j;
        // Keyed on the session, so a different session gets a new action over the same shared
        // state.
        StartRenameAction openRename = (StartRenameAction) ChatScreens.remember(composer, session,
                () -> new StartRenameAction(session, menuOpen, "New chat", draft, focusSeen, editing, focusRequests));
        new ScreenRenderer(menu, (d9.Function0) openRename::a, (d9.Function0) onAction::a, (d9.Function0) onDelete::a, 1).invoke(composer, 0);
        composer.X(-1);
        if ((Boolean) editing.getValue()) {
            // The field submits when it loses focus and on the keyboard's action, as the Save beside it does.
            Object onFocus = ChatScreens.remember(composer, session, () -> new app.agent.SessionUpdateOrRenameFocusAction(focusSeen, editing, session, rename, null, draft, 1));
            Object onDone = ChatScreens.remember(composer, session, () -> new LinkOrKeyboardAction(session, rename, null, draft, editing));
            // Writes each edited text back into the draft state that all submit paths read.
            d9.c_2 setDraft = (d9.c_2) ChatScreens.remember(composer, () -> new StateSetter(draft, 5));
            String label = s1.c_2.X(R.string.common_rename, composer);
            p2.w_2 value = new p2.w_2((String) draft.getValue());
            d0.o_2.b(value, (d9.Function1) v -> setDraft.j(((p2.w_2) v).a.I), androidx.compose.ui.focus.a_2.b(b1.n_2.a, (d9.Function1) onFocus),
                    false, null, d0.k1_2.c, onDone, true, 1, 1, null, null, null, x0.f_2.b(188192905, new ValueCaptureLambda(value, 9, label), composer),
                    composer, 0, 0, 0);
            SettingsViews.textButton(s1.c_2.X(R.string.common_save, composer), (d9.Function0) () -> {
                ChatActions.submit(session, rename, null, draft, editing);
                return o8.o_2.a;
            }, composer);
        }
        composer.q(false);
    }
}
