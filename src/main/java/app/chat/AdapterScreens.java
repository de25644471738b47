/*
 * Draws an adapter's four actions as SettingsViews text buttons. Each label comes from a string
 * resource, and each tap goes to its own callback.
 */
package app.chat;

/** The adapter card of the settings screens. */
public final class AdapterScreens {
    private AdapterScreens() {
    }

    /** The adapter's install, remove, reload and retry buttons. */
    public static void adapterCard(app.agent.AdapterInfo adapter, d9.a_2 onInstall, d9.a_2 onRemove, d9.a_2 onReload, d9.a_2 onRetry,
            p0.p_2 composer, int changed) {
        // The adapter argument is not read; the buttons are drawn in install, remove, refresh,
        // retry order.
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_install, composer), onInstall, composer);
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_remove, composer), onRemove, composer);
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_refresh, composer), onReload, composer);
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_retry, composer), onRetry, composer);
    }
}
