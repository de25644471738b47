package app.chat.db;

/** The one row of chat_state_meta: the current session and the two migration flags. */
public class ChatStateMetaEntity {
    public final String id;
    public final String currentSessionId;
    public final boolean roomMigrationComplete;
    public final boolean workspaceFileRefsComplete;

    public ChatStateMetaEntity(String id, String currentSessionId, boolean roomMigrationComplete, boolean workspaceFileRefsComplete) {
        this.id = id;
        this.currentSessionId = currentSessionId;
        this.roomMigrationComplete = roomMigrationComplete;
        this.workspaceFileRefsComplete = workspaceFileRefsComplete;
    }
}
