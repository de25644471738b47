/*
 * Implements one single-argument callback whose behaviour is picked by an int kind and shaped by
 * one stored string. Kinds 0 to 3 write a stdout confirmation into a JSON object, and 4 filters
 * app entries by a query. Kinds 5 and 6 match or reset session records, and 7 to 12 run SQL on a
 * passed connection. Kinds 13 to 16 derive new session or persisted-chat values, and any other
 * kind merges strings. Each case casts its input to the type its kind expects, so a mismatched
 * pairing fails with a ClassCastException when invoked.
 */
package app.agent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import hashing.HashUtil;
import app.chat.ChatSession;
import app.chat.ChatViewModel;
import app.chat.db.ChatMessageSummaryEntity;
import app.chat.db.ChatSessionEntity;
import app.chat.db.ServerEntry;
import app.chat.db.SessionKey;
import d9.Function1;
import e9.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import m9.i_2;

/*
 * Single-argument callbacks over one string argument; the kind selects the behaviour.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Set at construction and never changed; any value outside 0 to 16, negative ones included,
     * reaches the string-merging default branch.
     */
    public final int kind;
    public final String argument;

    public DispatchFunction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * This constructor always selects kind 15, with str as the session id that branch makes
     * current.
     */
    public DispatchFunction(ChatViewModel chatViewModel, String str) {
        this.kind = 15;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // One try wraps every branch, so a checked exception such as the JSONException that put
        // can throw in kinds 0 to 3 leaves through sneakyThrow unchanged rather than wrapped.
        try {
            switch (this.kind) {
                // Kinds 0 to 3 differ only in the wording of the confirmation placed under the
                // stdout key of the passed object, and each returns o8.o_2.a.
                case 0:
                    Intrinsics.e("$this$success", (JSONObject) obj);
                    ((JSONObject) obj).put("stdout", "Removed scheduled task '" + this.argument + "'.");
                    return o8.o_2.a;
                case 1:
                    Intrinsics.e("$this$success", (JSONObject) obj);
                    ((JSONObject) obj).put("stdout", "Updated Aether " + this.argument + " settings.");
                    return o8.o_2.a;
                case 2:
                    Intrinsics.e("$this$success", (JSONObject) obj);
                    ((JSONObject) obj).put("stdout", "Removed MCP server '" + this.argument + "'.");
                    return o8.o_2.a;
                case 3:
                    Intrinsics.e("$this$success", (JSONObject) obj);
                    ((JSONObject) obj).put("stdout", "Removed skill '" + this.argument + "'.");
                    return o8.o_2.a;
                // Returns true without looking at the entry when the query passes u0. Otherwise
                // the label, package name and class name are each lowercased with Locale.ROOT and
                // tested in that order with j0. The first passing test returns true, and the
                // class-name test decides the result when the first two fail.
                case 4: {
                    AppEntry appEntry = (AppEntry) obj;
                    Intrinsics.e("app", appEntry);
                    String query = this.argument;
                    if (!i_2.u0(query)) {
                        String label = appEntry.label.toLowerCase(Locale.ROOT);
                        Intrinsics.d("toLowerCase(...)", label);
                        if (!i_2.j0(label, query, false)) {
                            String packageName = appEntry.packageName.toLowerCase(Locale.ROOT);
                            Intrinsics.d("toLowerCase(...)", packageName);
                            if (!i_2.j0(packageName, query, false)) {
                                String className = appEntry.className.toLowerCase(Locale.ROOT);
                                Intrinsics.d("toLowerCase(...)", className);
                                return i_2.j0(className, query, false);
                            }
                        }
                    }
                    return true;
                }
                // Yields true only for a session entity whose sessionId equals the argument.
                case 5:
                    return Boolean.valueOf(Intrinsics.a(((ChatSessionEntity) obj).sessionId, this.argument));
                // The incoming state's contents are ignored; a fresh state for the argument id is
                // returned with the flag false, every list empty, the three strings empty and the
                // last field null.
                case 6: {
                    Intrinsics.e("it", (SessionExecutionState) obj);
                    String id = this.argument;
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    return SessionExecutionState.create(id, false, emptyList, emptyList, "", "", "", emptyList, null);
                }
                // Reads every message row of one session in position order; a session with no rows
                // yields an empty list. Columns 5, 6, 7 and 9 may be null and map to null.
                // Position, schema version and the JSON length are narrowed from long to int, and
                // only the length of messageJson is selected, never the body.
                case 7: {
                    String sessionId = this.argument;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.e("_connection", connection);
                    SQLiteStatement statement = connection.f0("\n        SELECT sessionId, id, position, author, text, createdAtMillis, responseGroupId, displayKind, messageSchemaVersion, length(messageJson) AS messageJsonLength\n        FROM chat_messages\n        WHERE sessionId = ?\n        ORDER BY position ASC\n    ");
                    // The finally block closes the statement whether the loop ends normally or a
                    // read throws.
                    try {
                        statement.n(sessionId, 1);
                        ArrayList rows = new ArrayList();
                        while (statement.W()) {
                            rows.add(new ChatMessageSummaryEntity(statement.o(0), statement.o(1), (int) statement.getLong(2), statement.o(3), statement.o(4), statement.isNull(5) ? null : Long.valueOf(statement.getLong(5)), statement.isNull(6) ? null : statement.o(6), statement.isNull(7) ? null : statement.o(7), (int) statement.getLong(8), statement.isNull(9) ? null : Integer.valueOf((int) statement.getLong(9))));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes all messages of the session. The statement is closed on the success path
                // and on the failure path, and a failure is rethrown after closing.
                case 8: {
                    String sessionId = this.argument;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.e("_connection", connection);
                    SQLiteStatement statement = connection.f0("DELETE FROM chat_messages WHERE sessionId = ?");
                    try {
                        statement.n(sessionId, 1);
                        statement.W();
                        statement.close();
                        return o8.o_2.a;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                // Loads the metadata row for the id, or null when none exists. The two completion
                // flags are stored as integers and read as true when non-zero.
                case 9: {
                    String id = this.argument;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.e("_connection", connection);
                    SQLiteStatement statement = connection.f0("SELECT * FROM chat_state_meta WHERE id = ?");
                    try {
                        statement.n(id, 1);
                        int idIndex = y4.t_2.B(statement, "id");
                        int currentSessionIdIndex = y4.t_2.B(statement, "currentSessionId");
                        int roomMigrationIndex = y4.t_2.B(statement, "roomMigrationComplete");
                        int fileRefsIndex = y4.t_2.B(statement, "workspaceFileRefsComplete");
                        if (statement.W()) {
                            return new ServerEntry(statement.o(idIndex), statement.isNull(currentSessionIdIndex) ? null : statement.o(currentSessionIdIndex), ((int) statement.getLong(roomMigrationIndex)) != 0, ((int) statement.getLong(fileRefsIndex)) != 0);
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                // Lists each distinct path referenced by the session in ascending order, so a path
                // referenced several times appears once.
                case 10: {
                    String sessionId = this.argument;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.e("_connection", connection);
                    SQLiteStatement statement = connection.f0("\n        SELECT DISTINCT path\n        FROM chat_workspace_file_refs\n        WHERE sessionId = ?\n        ORDER BY path ASC\n    ");
                    try {
                        statement.n(sessionId, 1);
                        ArrayList paths = new ArrayList();
                        while (statement.W()) {
                            paths.add(statement.o(0));
                        }
                        return paths;
                    } finally {
                        statement.close();
                    }
                }
                // Removes every workspace file reference of the session, with the same
                // close-then-rethrow handling as kind 8.
                case 11: {
                    String sessionId = this.argument;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.e("_connection", connection);
                    SQLiteStatement statement = connection.f0("DELETE FROM chat_workspace_file_refs WHERE sessionId = ?");
                    try {
                        statement.n(sessionId, 1);
                        statement.W();
                        statement.close();
                        return o8.o_2.a;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                // Loads one session row by id into a SessionKey, or null when absent. Column
                // positions are fetched by name before stepping. The custom-title and agent-mode
                // columns are integers turned into booleans by a non-zero test, and sortOrder
                // stays a long.
                case 12: {
                    String id = this.argument;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.e("_connection", connection);
                    SQLiteStatement statement = connection.f0("SELECT * FROM chat_sessions WHERE id = ?");
                    try {
                        statement.n(id, 1);
                        int idIndex = y4.t_2.B(statement, "id");
                        int titleIndex = y4.t_2.B(statement, "title");
                        int previewIndex = y4.t_2.B(statement, "preview");
                        int customTitleIndex = y4.t_2.B(statement, "hasCustomTitle");
                        int selectedSkillsIndex = y4.t_2.B(statement, "selectedSkillIdsJson");
                        int activeSkillsIndex = y4.t_2.B(statement, "activeSkillsJson");
                        int activeServersIndex = y4.t_2.B(statement, "activeMcpServerIdsJson");
                        int agentModeIndex = y4.t_2.B(statement, "agentModeEnabled");
                        int modelKeyIndex = y4.t_2.B(statement, "selectedModelKey");
                        int sortOrderIndex = y4.t_2.B(statement, "sortOrder");
                        return statement.W() ? new SessionKey(statement.o(idIndex), statement.o(titleIndex), statement.o(previewIndex), ((int) statement.getLong(customTitleIndex)) != 0, statement.o(selectedSkillsIndex), statement.o(activeSkillsIndex), statement.o(activeServersIndex), ((int) statement.getLong(agentModeIndex)) != 0, statement.o(modelKeyIndex), statement.getLong(sortOrderIndex)) : null;
                    } finally {
                        statement.close();
                    }
                }
                // Null means nothing changes because the session already uses this model key;
                // otherwise a copy carrying the new key is returned.
                case 13: {
                    ChatSession chatSession = (ChatSession) obj;
                    Intrinsics.e("session", chatSession);
                    String modelKey = this.argument;
                    if (Intrinsics.a(chatSession.selectedModelKey, modelKey)) {
                        return null;
                    }
                    return ChatSession.copy(chatSession, null, null, null, 0, null, null, null, null, false, modelKey, 2047);
                }
                // Null is returned only when the title already equals the argument and is marked
                // custom, so a matching title that is not yet custom still yields a copy. The new
                // title is the argument passed through K0 with 80.
                case 14: {
                    ChatSession chatSession = (ChatSession) obj;
                    Intrinsics.e("session", chatSession);
                    String title = this.argument;
                    if (Intrinsics.a(chatSession.title, title) && chatSession.hasCustomTitle) {
                        return null;
                    }
                    return ChatSession.copy(chatSession, i_2.K0(title, 80), null, null, 0, null, null, null, null, false, null, 4085);
                }
                // Makes the argument the current session id and pairs it with the list
                // ChatViewModel.sessionsFor derives from that id and the persisted sessions.
                case 15: {
                    PersistedChatState persistedChatState = (PersistedChatState) obj;
                    Intrinsics.e("persisted", persistedChatState);
                    List list = persistedChatState.sessions;
                    String id = this.argument;
                    return PersistedChatState.of(id, ChatViewModel.sessionsFor(id, list));
                }
                // Drops every session whose id equals the argument and keeps the rest in order; if
                // the dropped id was current, "draft" becomes current. Example: sessions a, b, c
                // with b current and argument b give a, c with "draft" current, while argument d
                // removes nothing and keeps b current.
                case 16: {
                    PersistedChatState persistedChatState = (PersistedChatState) obj;
                    Intrinsics.e("persisted", persistedChatState);
                    String currentId = persistedChatState.currentSessionId;
                    Iterable iterable = persistedChatState.sessions;
                    ArrayList remaining = new ArrayList();
                    for (Object session : iterable) {
                        if (!Intrinsics.a(((ChatSession) session).sessionId, this.argument)) {
                            remaining.add(session);
                        }
                    }
                    String removedId = this.argument;
                    if (Intrinsics.a(currentId, removedId)) {
                        currentId = "draft";
                    }
                    return PersistedChatState.of(currentId, remaining);
                }
                // When the incoming value passes u0 it is swapped for the argument only if
                // shorter: a 1-character value against a 3-character argument returns the
                // argument. Otherwise the argument and the value go to HashUtil.combine in that
                // order.
                default: {
                    String value = (String) obj;
                    Intrinsics.e("it", value);
                    if (i_2.u0(value)) {
                        if (value.length() < this.argument.length()) {
                            value = this.argument;
                        }
                    } else {
                        value = HashUtil.combine(this.argument, value);
                    }
                    return value;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
