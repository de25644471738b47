/*
 * Lays out an attachment as a card: its name over a summary line, followed by Close and Save
 * buttons that run the given callbacks.
 */
package app.chat;

import com.baimoqilin.aether.R;

/** Detail cards. */
public final class DetailViews {
    private DetailViews() {
    }

    // An attachment's name and summary, with close and save.
    public static void detailsCard(ChatAttachment attachment, d9.a_2 onClose, d9.a_2 onSave, p0.p_2 composer, int changed) {
        // The summary text comes from AgentDisplayUiKt.formatSummaryLine, called on this
        // attachment.
        SettingsViews.titleAndText(attachment.name, AgentDisplayUiKt.formatSummaryLine("", attachment), composer);
        SettingsViews.textButton(s1.c_2.X(R.string.common_close, composer), onClose, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.common_save, composer), onSave, composer);
    }
}
