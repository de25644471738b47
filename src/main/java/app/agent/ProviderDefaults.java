package app.agent;

/** The companion object that the default base URL and model id are read through. */
public final class ProviderDefaults {
    public static final CacheClock DEFAULT = CacheClock.INSTANCE;

    private ProviderDefaults() {
    }
}
