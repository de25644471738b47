package app.chat.db;

/** A chat_sessions row as the queries read it back; it is written through the same adapters as ChatSessionEntity. */
public final class SessionKey extends ChatSessionEntity {
    // The session id under the name the current-session resolution reads it by.
    public final String version;

    public SessionKey(String id, String title, String preview, boolean hasCustomTitle, String selectedSkillIdsJson, String activeSkillsJson, String activeMcpServerIdsJson, boolean agentModeEnabled, String selectedModelKey, long sortOrder) {
        super(id, title, preview, hasCustomTitle, selectedSkillIdsJson, activeSkillsJson, activeMcpServerIdsJson, agentModeEnabled, selectedModelKey, sortOrder);
        this.version = id;
    }
}
