/*
 * Draws step navigation and section prompts through PromptDialogs, with AetherColors for text
 * colour and string resources for the button labels. render shows a one-based step counter with a
 * back button and a forward button; renderSection shows a title, a message and a continue button.
 */
package app.chat;

import app.theme.AetherColors;
import d9.Function0;

/** Step actions: the step counter with back, next and done; a titled section with done. */
public final class ActionHelpers {
    private ActionHelpers() {
    }

    public static void render(int index, int count, Function0 onComplete, Function0 onBack, Function0 onNext, p0.p_2 composer, int changed) {
        // index is zero-based, so index 0 of a count of 3 shows "1 / 3".
        PromptDialogs.text((index + 1) + " / " + count, AetherColors.current().textSecondary, composer);
        // The back button appears only after the first step; index 0 draws none.
        if (index > 0) {
            PromptDialogs.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_cancel, composer), onBack, true, composer);
        }
        // Before the last step, continue runs onNext; on the last step the same label runs
        // onComplete. With count 3, indexes 0 and 1 go to onNext and index 2 goes to onComplete.
        if (index + 1 < count) {
            PromptDialogs.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer), onNext, true, composer);
        } else {
            PromptDialogs.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer), onComplete, true, composer);
        }
    }

    public static void renderSection(String title, String message, int index, Function0 onComplete, p0.p_2 composer, int changed) {
        PromptDialogs.text(title, AetherColors.current().textPrimary, composer);
        PromptDialogs.text(message, AetherColors.current().textSecondary, composer);
        PromptDialogs.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer), onComplete, true, composer);
    }
}
