/*
 * Draws a status screen from top to bottom with PromptDialogs. First come four text lines, then
 * one line per item, then up to three labelled buttons, and last a cancel button when an extra
 * action is given.
 */
package app.chat;

import app.theme.AetherColors;
import java.util.List;

/** The status screen: title, subtitle, hint, summary and items, then up to four actions. */
public final class StatusScreens {
    private StatusScreens() {
    }

    public static void statusContent(int mode, int level, String title, String subtitle, o1.f_2 icon, long timeoutMillis, String hint,
            String summary, List items, String primaryLabel, d9.a_2 primaryAction, String secondaryLabel, d9.a_2 secondaryAction,
            String tertiaryLabel, d9.a_2 tertiaryAction, d9.a_2 extraAction, p0.p_2 composer, int changed, int defaults) {
        PromptDialogs.text(title, AetherColors.current().textPrimary, composer);
        PromptDialogs.text(subtitle, AetherColors.current().textSecondary, composer);
        PromptDialogs.text(hint, AetherColors.current().textSecondary, composer);
        PromptDialogs.text(summary, AetherColors.current().textSecondary, composer);
        // A null items list skips the item lines. Each item is shown through String.valueOf, so a
        // null entry prints as "null".
        if (items != null) {
            for (Object item : items) {
                PromptDialogs.text(String.valueOf(item), AetherColors.current().textPrimary, composer);
            }
        }
        buttonWithLabel(primaryLabel, primaryAction, composer);
        buttonWithLabel(secondaryLabel, secondaryAction, composer);
        buttonWithLabel(tertiaryLabel, tertiaryAction, composer);
        // The extra action has no label argument, so its button text is the action_cancel string
        // resource, read through s1.c_2.X.
        if (extraAction != null) {
            PromptDialogs.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_cancel, composer), extraAction, true, composer);
        }
    }

    /**
     * A button is drawn only when both its label and its action are non-null, so passing either
     * one as null hides that button.
     */
    private static void buttonWithLabel(String label, d9.a_2 action, p0.p_2 composer) {
        if (label != null && action != null) {
            PromptDialogs.textButton(label, action, true, composer);
        }
    }
}
