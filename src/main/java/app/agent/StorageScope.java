package app.agent;

/**
 * Where the agent's workspace files live: one folder shared by all chats, or an independent folder
 * per chat. id is the value kept in the settings store.
 */
public enum StorageScope {
    Shared("shared", "Shared"),
    PerSession("per_session", "Independent");

    public static final CacheClock DEFAULT = CacheClock.INSTANCE;

    public final String id;
    public final String displayName;

    StorageScope(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /** The scope stored under this id; a missing or unknown value gives Shared. */
    public static StorageScope fromStorage(String value) {
        for (StorageScope scope : values()) {
            if (scope.id.equals(value)) {
                return scope;
            }
        }
        return Shared;
    }
}
