package app.chat;

/** The clear-cache row of the settings. */
public final class CacheSettings {
    private CacheSettings() {
    }

    // The title and subtitle strings, then the clear button (enabled unless busy) running onClear.
    public static void ClearCacheRow(int changed, int subtitle, d9.a_2 onClear, String label, p0.p_2 composer, boolean busy) {
        SettingsViews.text(s1.c_2.X(subtitle, composer), app.theme.AetherColors.current().textSecondary, composer);
        SettingsViews.textButton(label, onClear, composer);
    }
}
