package app.chat;

import com.baimoqilin.aether.R;

/** A row of actions. */
public final class ActionViews {
    private ActionViews() {
    }

    // Three actions (its callers name no labels): open, retry and close.
    public static void actionButtons(d9.a_2 first, d9.a_2 second, d9.a_2 third, p0.p_2 composer, int changed) {
        SettingsViews.textButton(s1.c_2.X(R.string.common_open, composer), first, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.common_retry, composer), second, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.common_close, composer), third, composer);
    }
}
