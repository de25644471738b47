package app.chat;

import app.theme.AetherColors;

/** The prompt dialogs: a text with a primary and an optional secondary action. */
public final class PromptDialogs {
    private PromptDialogs() {
    }

    static void text(String text, long color, p0.p_2 composer) {
        if (text != null && !text.isEmpty()) {
            m0.c4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        }
    }

    static void textButton(String label, d9.a_2 onClick, boolean enabled, p0.p_2 composer) {
        if (onClick == null) {
            return;
        }
        m0.k1_2.f((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    text(label, AetherColors.current().accent, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }

    /** The prompt: its text and hint, the given content, then the primary and secondary actions. */
    public static void PromptDialog(int mode, int count, String text, d9.a_2 onPrimary, String hint, d9.a_2 onSecondary, boolean enabled,
            x0.a_2 content, p0.p_2 composer, int changed, int defaults) {
        text(text, AetherColors.current().textPrimary, composer);
        text(hint, AetherColors.current().textSecondary, composer);
        if (content != null) {
            content.g(composer, 0);
        }
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer), onPrimary, enabled, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_cancel, composer), onSecondary, true, composer);
    }

    /** A one-line prompt: the text in the given colour as a button calling onClick. */
    public static void showPromptDialog(String text, d9.a_2 onClick, long color, p0.p_2 composer, int changed, int defaults) {
        m0.k1_2.f((kotlin.jvm.functions.Function0) onClick, null, true, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    text(text, color != 0L ? color : AetherColors.current().accent, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }
}
