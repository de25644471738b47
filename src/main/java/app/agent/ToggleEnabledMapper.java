/*
 * Implements j as one of five mappings picked by caseId, each using the stored payload and enabled
 * flag. Cases 0 and 1 write a stdout message into a JSONObject that reports the new enabled state
 * of a named MCP server or skill. Cases 2 and 3 return a copy of an InstalledSkill or McpServerRef
 * carrying the flag and current time, but only when its id equals payload; otherwise they return
 * the input itself. Any other caseId, which the ChatViewModel constructor sets to 4, derives a
 * chat session's agent mode from the flag and the view model's UI state.
 */
package app.agent;

import app.chat.ChatSession;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.ComposeHelpers;
import org.json.JSONException;
import org.json.JSONObject;

public final class ToggleEnabledMapper implements d9.c_2 {
    // Selects which mapping j() performs; 4 is the chat session case.
    public final int caseId;
    public final Object payload;
    public final boolean enabled;

    /**
     * Used for cases 0 to 3, where payload holds a String name or id.
     */
    public ToggleEnabledMapper(int caseId, String name, boolean enabled) {
        this.caseId = caseId;
        this.payload = name;
        this.enabled = enabled;
    }

    public ToggleEnabledMapper(boolean enabled, ChatViewModel chatViewModel) {
        this.caseId = 4;
        this.enabled = enabled;
        this.payload = chatViewModel;
    }

    @Override
    public final Object j(Object value) {
        try {
            switch (this.caseId) {
                case 0:
                    JSONObject jsonObject = (JSONObject) value;
                    e9.k.e("$this$success", jsonObject);
                    // For example, payload "fs" with enabled true writes stdout = "Set MCP server
                    // 'fs' enabled=true.". The method returns o8.o_2.a, not the JSON object.
                    jsonObject.put("stdout", "Set MCP server '" + ((String) this.payload) + "' enabled=" + this.enabled + ".");
                    return o8.o_2.a;
                case 1:
                    JSONObject skillJson = (JSONObject) value;
                    e9.k.e("$this$success", skillJson);
                    skillJson.put("stdout", "Set skill '" + ((String) this.payload) + "' enabled=" + this.enabled + ".");
                    return o8.o_2.a;
                case 2:
                    InstalledSkill it = (InstalledSkill) value;
                    String skillId = (String) this.payload;
                    e9.k.e("skill", it);
                    // A skill whose id differs is returned as the same instance, so mapping over a
                    // list changes only the matching entry.
                    if (e9.k.a(it.getSkillId(), skillId)) {
                        it = InstalledSkill.copy(it, null, this.enabled, 0L, System.currentTimeMillis(), 110591);
                    }
                    return it;
                case 3:
                    McpServerRef server = (McpServerRef) value;
                    String id = (String) this.payload;
                    e9.k.e("server", server);
                    // Uses the same matching rule as the skill case, comparing the server id with
                    // payload.
                    if (e9.k.a(server.serverId, id)) {
                        server = McpServerRef.copy$default(server, this.enabled, System.currentTimeMillis(), 239);
                    }
                    return server;
                default:
                    ChatViewModel chatViewModel = (ChatViewModel) this.payload;
                    ChatSession chatSession = (ChatSession) value;
                    e9.k.e("session", chatSession);
                    // Agent mode is on only when enabled is true and shouldShowToolbar holds for
                    // the current UI state. For example, enabled true while the toolbar is not
                    // shown yields false.
                    boolean agentModeEnabled = this.enabled && ComposeHelpers.shouldShowToolbar((ChatUiState) chatViewModel.uiState.getValue());
                    // Returns null instead of an unchanged copy when the session already has the
                    // computed value.
                    if (chatSession.agentModeEnabled == agentModeEnabled) {
                        return null;
                    }
                    return ChatSession.copy$default(chatSession, null, null, null, 0, null, null, null, null, agentModeEnabled, null, 3071);
            }
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException, which is passed on unwrapped
            // through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object
        // propagates as is and the method never returns normally.
        throw (T) thrown;
    }
}
