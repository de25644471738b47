package app.chat;

import com.baimoqilin.aether.R;

/** Small chat widgets: the action dialog and the status line. */
public final class ChatWidgets {
    private ChatWidgets() {
    }

    // The dialog of a pending request: its title and message, confirm and cancel.
    public static void ActionDialog(DialogRequest request, d9.a_2 onDismiss, d9.a_2 onConfirm, p0.p_2 composer, int changed) {
        SettingsViews.titleAndText(request.title, request.message, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.action_done, composer), onConfirm, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.action_cancel, composer), onDismiss, composer);
    }

    // A reply's status line: the status and its detail.
    public static void StatusLine(String status, String detail, b1.q_2 modifier, p0.p_2 composer, int changed) {
        SettingsViews.titleAndText(status, detail, composer);
    }
}
