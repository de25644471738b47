/*
 * A chat_sessions row held as final fields that are set once in the constructor. Boolean columns
 * are plain booleans and sortOrder is a long.
 */
package app.chat.db;

/** One row of chat_sessions. */
public class ChatSessionEntity {
    public final String id;
    public final String title;
    public final String preview;
    public final boolean hasCustomTitle;
    /**
     * The skill and server lists are kept as JSON text; nothing here parses or checks it.
     */
    public final String selectedSkillIdsJson;
    public final String activeSkillsJson;
    public final String activeMcpServerIdsJson;
    public final boolean agentModeEnabled;
    public final String selectedModelKey;
    public final long sortOrder;
    // The id under the name the session predicates read it by.
    public final String sessionId;

    public ChatSessionEntity(String id, String title, String preview, boolean hasCustomTitle, String selectedSkillIdsJson, String activeSkillsJson, String activeMcpServerIdsJson, boolean agentModeEnabled, String selectedModelKey, long sortOrder) {
        this.id = id;
        this.title = title;
        this.preview = preview;
        this.hasCustomTitle = hasCustomTitle;
        this.selectedSkillIdsJson = selectedSkillIdsJson;
        this.activeSkillsJson = activeSkillsJson;
        this.activeMcpServerIdsJson = activeMcpServerIdsJson;
        this.agentModeEnabled = agentModeEnabled;
        this.selectedModelKey = selectedModelKey;
        this.sortOrder = sortOrder;
        // sessionId is assigned the same reference as id, so the two fields never differ; a null
        // id leaves both null.
        this.sessionId = id;
    }
}
