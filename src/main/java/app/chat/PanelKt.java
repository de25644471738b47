package app.chat;

import com.baimoqilin.aether.R;

/** Panels of the chat screens. */
public final class PanelKt {
    private PanelKt() {
    }

    // A confirmation: title and text, then continue (onConfirm) and close (onDismiss).
    public static void ConfirmDialog(int changed, d9.a_2 onConfirm, d9.a_2 onDismiss, String title, String text, p0.p_2 composer) {
        SettingsViews.text(title, app.theme.AetherColors.current().textPrimary, composer);
        SettingsViews.text(text, app.theme.AetherColors.current().textSecondary, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.common_continue, composer), onConfirm, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.common_close, composer), onDismiss, composer);
    }
}
