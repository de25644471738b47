package app.agent;

/** File-level holder of the settings store's delegated properties. */
public final class ProviderKeyResolver {
    public static final k9.KProperty[] PROPERTIES = new k9.KProperty[0];

    private ProviderKeyResolver() {
    }

    /** The app's settings store (Context.settingsDataStore). */
    public static f4.f_2<androidx.datastore.preferences.core.Preferences> dataStore(android.content.Context context) {
        return ChatDependenciesKt.getSettingsDataStore(context);
    }

    /** A stored JSON array of ids; blank or unreadable text gives none. */
    public static java.util.List<String> decode(String json) {
        return ResponseTasks.parseStrings(json);
    }

    /** The ids as a JSON array. */
    public static String encode(java.util.List ids) {
        return new org.json.JSONArray(ids).toString();
    }

    /** The context the stored key lists are written on: the dependencies' dispatcher. */
    public static kotlin.coroutines.CoroutineContext resolve(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        return dispatcher;
    }
}
