package app.chat;

import app.theme.AetherColors;

/** Panels and fields of the chat screens. */
public final class ChatComposables {
    private ChatComposables() {
    }

    // A titled panel with its three actions (open, retry, close).
    public static void renderPanel(int first, int second, String title, d9.c_2 onDismiss, d9.Function0 onOpen, d9.Function0 onRetry,
            d9.Function0 onClose, p0.p_2 composer, int changed) {
        SettingsViews.text(title, AetherColors.current().textPrimary, composer);
        ActionViews.actionButtons(onOpen, onRetry, onClose, composer, 0);
    }

    // A labelled text field holding value, with its hint below; each edit hands the new text to onValueChange.
    public static void renderCard(String label, String value, String hint, d0.k1_2 options, d9.c_2 onValueChange, p0.p_2 composer,
            int changed, int defaults) {
        ComposeHelpers.LabeledTextField(label, new p2.w_2(value), 0, options,
                (d9.Function1) v -> onValueChange.j(((p2.w_2) v).a.text), composer, 0, 12);
        SettingsViews.text(hint, AetherColors.current().textSecondary, composer);
    }
}
