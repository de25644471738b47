package app.agent;

/**
 * The app's theme setting. The order is read by ordinal: 0 follows the system setting, 1 forces
 * light, 2 forces dark. id is the value stored in the settings; key names the option in the
 * settings list and is the same string.
 */
public enum AppThemeMode {
    SYSTEM("system", "System"),
    LIGHT("light", "Light"),
    DARK("dark", "Dark");

    public static final w8.b_2 ENTRIES = new w8.b_2(values());

    public final String id;
    public final String key;
    public final String displayName;

    AppThemeMode(String id, String displayName) {
        this.id = id;
        this.key = id;
        this.displayName = displayName;
    }

    /** The mode stored under this id; a missing or unknown value follows the system. */
    public static AppThemeMode fromStorage(String value) {
        for (AppThemeMode mode : values()) {
            if (mode.id.equals(value)) {
                return mode;
            }
        }
        return SYSTEM;
    }
}
