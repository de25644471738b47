package app.agent;

import java.util.Locale;

/** The interface language. Ordinal 0 is English, 1 Simplified Chinese; key is the stored value. */
public enum AppLanguage {
    English("en", "en"),
    SimplifiedChinese("zh-CN", "zh-CN");

    public static final w8.b_2 ENTRIES = new w8.b_2(values());

    public final String key;
    /** The BCP 47 tag the app's locale is set to. */
    public final String tag;

    AppLanguage(String key, String tag) {
        this.key = key;
        this.tag = tag;
    }

    /** The language stored under this key; a missing or unknown value gives fallback. */
    public static AppLanguage fromStorage(String value, AppLanguage fallback) {
        for (AppLanguage language : values()) {
            if (language.key.equals(value)) {
                return language;
            }
        }
        return fallback;
    }

    /** The device's language when the app has it, English otherwise. */
    public static AppLanguage fromDevice() {
        return "zh".equals(Locale.getDefault().getLanguage()) ? SimplifiedChinese : English;
    }
}
