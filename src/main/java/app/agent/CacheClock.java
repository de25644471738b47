package app.agent;

/** The companion object that settings defaults go through; it turns a stored provider type id into its type. */
public final class CacheClock {
    public static final CacheClock INSTANCE = new CacheClock();

    public static ProviderType providerTypeOf(String value) {
        return ProviderType.fromStorage(value);
    }
}
