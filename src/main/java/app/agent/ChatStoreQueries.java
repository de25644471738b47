/*
 * Single function object whose kind, fixed at construction, selects one of 30 branches. The
 * branches cover copies of SessionExecutionState with fields cleared, JSON parsing of part of a
 * text line, blank-string predicates, queries and deletes against the chat tables, and the
 * transition between ChatMode screens. The rest are key=value parsing, id extractors and integer
 * scaling. invoke and j run the same switch, and every Throwable from it leaves through rethrow
 * unchanged.
 */
package app.agent;

import java.util.ArrayList;

import org.json.JSONObject;

import app.chat.ChatMode;
import app.chat.ChatScreens;
import app.chat.ChatSession;
import app.chat.TextItem;
import app.chat.db.ChatMessageSummaryEntity;
import app.chat.db.ServerEntry;
import app.chat.db.SessionKey;
import app.core.Strings;

public final class ChatStoreQueries implements d9.Function1 {

    /**
     * Kinds 0 to 28 each have their own case. Any other value, negatives included, takes the
     * default branch, which divides an Integer by 12.
     */
    public final int kind;

    public ChatStoreQueries(int kind) {
        this.kind = kind;
    }

    // Callers hold it as a d9.Function1 (AppScreenContent) or as its twin d9.c_2.
    @Override
    public final Object invoke(Object obj) {
        return j(obj);
    }

    @Override
    public final Object j(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 asks for a copy whose only passed argument is the seventh, an empty
                    // list.
                    SessionExecutionState sessionExecutionState = (SessionExecutionState) obj;
                    e9.k.e("current", sessionExecutionState);
                    // The clear bits of the copy mask line up with the passed arguments. 383 =
                    // 0b101111111 clears only bit 7, which matches the seventh argument kotlin.collections.EmptyList.INSTANCE.
                    // Changing which argument is passed needs the mask changed with it.
                    return SessionExecutionState.copy(sessionExecutionState, null, null, null, null, null, null, kotlin.collections.EmptyList.INSTANCE, null, 383);
                case 1:
                    SessionExecutionState sessionExecutionState2 = (SessionExecutionState) obj;
                    e9.k.e("current", sessionExecutionState2);
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    // Mask 227 is 0b11100011, leaving bits 2, 3 and 4 clear to match the second,
                    // third and fourth arguments: two empty lists and the empty string. The null
                    // arguments sit on set bits.
                    return SessionExecutionState.copy(sessionExecutionState2, null, emptyList, emptyList, "", null, null, null, null, 227);
                case 2:
                    SessionExecutionState sessionExecutionState3 = (SessionExecutionState) obj;
                    // Only a non-empty pendingAssistantText produces a copy; mask 495 is
                    // 0b111101111, whose single clear bit 4 matches the fourth argument, the empty
                    // string. Text that is already empty returns the same instance, so no new
                    // object is made.
                    return sessionExecutionState3.pendingAssistantText.length() != 0 ? SessionExecutionState.copy(sessionExecutionState3, null, null, null, "", null, null, null, null, 495) : sessionExecutionState3;
                case 3:
                    String str = (String) obj;
                    e9.k.e("line", str);
                    // F0 is given the line, '|' and an empty string, and only its result is
                    // parsed. When u0 holds for that payload, the case returns null without
                    // decoding.
                    String payload = m9.i_2.F0(str, '|', "");
                    JSONObject jsonObject;
                    if (m9.i_2.u0(payload)) {
                        jsonObject = null;
                    } else {
                        Object parsed;
                        // Both the c call and the org.json constructor can throw. The catch sends
                        // the Throwable to s1.c_2.m, and a result that is an o8.i_2 becomes null,
                        // so such a failure yields null rather than an exception.
                        try {
                            String decoded = y4.t_2.c(payload);
                            parsed = new JSONObject(decoded);
                        } catch (Throwable th) {
                            parsed = s1.c_2.m(th);
                        }
                        jsonObject = (JSONObject) (parsed instanceof o8.i_2 ? null : parsed);
                    }
                    return jsonObject;
                case 4:
                    JSONObject jsonObject2 = (JSONObject) obj;
                    e9.k.e("it", jsonObject2);
                    return y4.t_2.d(jsonObject2);
                case 5:
                    String str2 = (String) obj;
                    e9.k.e("it", str2);
                    // Kinds 5, 13 and 14 are the same predicate: TRUE exactly when u0 does not
                    // hold for the string, the same test kind 3 applies to its payload.
                    return Boolean.valueOf(!m9.i_2.u0(str2));
                case 6:
                    f5.a_2 connection = (f5.a_2) obj;
                    e9.k.e("_connection", connection);
                    // n is called with "default" and 1 before any column is read. Each column
                    // position comes from B by name, so the column order of SELECT * does not
                    // matter.
                    f5.c_2 statement = connection.f0("SELECT * FROM chat_state_meta WHERE id = ?");
                    try {
                        statement.n("default", 1);
                        int idIndex = y4.t_2.B(statement, "id");
                        int currentSessionIndex = y4.t_2.B(statement, "currentSessionId");
                        int migrationIndex = y4.t_2.B(statement, "roomMigrationComplete");
                        int fileRefsIndex = y4.t_2.B(statement, "workspaceFileRefsComplete");
                        // Only the first W() result is used: true builds one ServerEntry, false
                        // gives null. Both flags are integer columns where any non-zero value,
                        // such as 2, reads as true. currentSessionId may be NULL and is checked
                        // with isNull before reading.
                        ServerEntry serverEntry = statement.W() ? new ServerEntry(statement.o(idIndex), statement.isNull(currentSessionIndex) ? null : statement.o(currentSessionIndex), ((int) statement.getLong(migrationIndex)) != 0, ((int) statement.getLong(fileRefsIndex)) != 0) : null;
                        // The statement is closed on the return path, and also in the catch before
                        // the Throwable is rethrown, so it is closed whether the case returns or
                        // throws.
                        statement.close();
                        return serverEntry;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                case 7:
                    f5.a_2 connection2 = (f5.a_2) obj;
                    e9.k.e("_connection", connection2);
                    // Kinds 7, 10 and 11 each run one DELETE with no WHERE clause, emptying a
                    // whole table. Each calls W() once, closes the statement in finally and
                    // returns o8.o_2.a.
                    f5.c_2 statement2 = connection2.f0("DELETE FROM chat_workspace_file_refs");
                    try {
                        statement2.W();
                        return o8.o_2.a;
                    } finally {
                        statement2.close();
                    }
                case 8:
                    f5.a_2 connection3 = (f5.a_2) obj;
                    e9.k.e("_connection", connection3);
                    // Kinds 8 and 12 run the same query, reading chat_sessions in ascending
                    // sortOrder into a new list with one SessionKey per true W(). An empty table
                    // returns an empty list, not null.
                    f5.c_2 statement3 = connection3.f0("SELECT * FROM chat_sessions ORDER BY sortOrder ASC");
                    try {
                        int idIndex2 = y4.t_2.B(statement3, "id");
                        int titleIndex = y4.t_2.B(statement3, "title");
                        int previewIndex = y4.t_2.B(statement3, "preview");
                        int customTitleIndex = y4.t_2.B(statement3, "hasCustomTitle");
                        int skillIdsIndex = y4.t_2.B(statement3, "selectedSkillIdsJson");
                        int activeSkillsIndex = y4.t_2.B(statement3, "activeSkillsJson");
                        int mcpServerIdsIndex = y4.t_2.B(statement3, "activeMcpServerIdsJson");
                        int agentModeIndex = y4.t_2.B(statement3, "agentModeEnabled");
                        int modelKeyIndex = y4.t_2.B(statement3, "selectedModelKey");
                        int sortOrderIndex = y4.t_2.B(statement3, "sortOrder");
                        ArrayList arrayList = new ArrayList();
                        while (statement3.W()) {
                            // hasCustomTitle and agentModeEnabled are integer columns turned into
                            // booleans with != 0. The three Json columns are handed on as raw
                            // strings, not parsed here.
                            arrayList.add(new SessionKey(statement3.o(idIndex2), statement3.o(titleIndex), statement3.o(previewIndex), ((int) statement3.getLong(customTitleIndex)) != 0, statement3.o(skillIdsIndex), statement3.o(activeSkillsIndex), statement3.o(mcpServerIdsIndex), ((int) statement3.getLong(agentModeIndex)) != 0, statement3.o(modelKeyIndex), statement3.getLong(sortOrderIndex)));
                        }
                        statement3.close();
                        return arrayList;
                    } catch (Throwable th2) {
                        statement3.close();
                        throw th2;
                    }
                case 9:
                    f5.a_2 connection4 = (f5.a_2) obj;
                    e9.k.e("_connection", connection4);
                    // Only messages with hasUsageStatistics = 1 are read, ordered by session and
                    // then by position. length(messageJson) is selected instead of the message
                    // body itself.
                    f5.c_2 statement4 = connection4.f0("\n        SELECT sessionId, id, position, author, text, createdAtMillis, responseGroupId, displayKind, messageSchemaVersion, length(messageJson) AS messageJsonLength\n        FROM chat_messages\n        WHERE hasUsageStatistics = 1\n        ORDER BY sessionId ASC, position ASC\n    ");
                    try {
                        ArrayList arrayList2 = new ArrayList();
                        // Columns are read by fixed positions 0 to 9 in SELECT list order. Adding,
                        // removing or reordering a selected column means shifting every index
                        // below with it.
                        while (statement4.W()) {
                            String sessionId = statement4.o(0);
                            String messageId = statement4.o(1);
                            // position and messageSchemaVersion come back as long and are narrowed
                            // to int by a cast, which keeps only the low 32 bits of a larger
                            // value.
                            int position = (int) statement4.getLong(2);
                            String author = statement4.o(3);
                            String text = statement4.o(4);
                            // Nullable columns are checked with isNull first, so a NULL becomes a
                            // Java null rather than zero or an empty string.
                            Long createdAtMillis = statement4.isNull(5) ? null : Long.valueOf(statement4.getLong(5));
                            String responseGroupId = statement4.isNull(6) ? null : statement4.o(6);
                            String displayKind = statement4.isNull(7) ? null : statement4.o(7);
                            int schemaVersion = (int) statement4.getLong(8);
                            Integer messageJsonLength = statement4.isNull(9) ? null : Integer.valueOf((int) statement4.getLong(9));
                            arrayList2.add(new ChatMessageSummaryEntity(sessionId, messageId, position, author, text, createdAtMillis, responseGroupId, displayKind, schemaVersion, messageJsonLength));
                        }
                        statement4.close();
                        return arrayList2;
                    } catch (Throwable th3) {
                        statement4.close();
                        throw th3;
                    }
                case 10:
                    f5.a_2 connection5 = (f5.a_2) obj;
                    e9.k.e("_connection", connection5);
                    f5.c_2 statement5 = connection5.f0("DELETE FROM chat_messages");
                    try {
                        statement5.W();
                        return o8.o_2.a;
                    } finally {
                        statement5.close();
                    }
                case 11:
                    f5.a_2 connection6 = (f5.a_2) obj;
                    e9.k.e("_connection", connection6);
                    f5.c_2 statement6 = connection6.f0("DELETE FROM chat_sessions");
                    try {
                        statement6.W();
                        return o8.o_2.a;
                    } finally {
                        statement6.close();
                    }
                case 12:
                    f5.a_2 connection7 = (f5.a_2) obj;
                    e9.k.e("_connection", connection7);
                    f5.c_2 statement7 = connection7.f0("SELECT * FROM chat_sessions ORDER BY sortOrder ASC");
                    try {
                        int idIndex3 = y4.t_2.B(statement7, "id");
                        int titleIndex2 = y4.t_2.B(statement7, "title");
                        int previewIndex2 = y4.t_2.B(statement7, "preview");
                        int customTitleIndex2 = y4.t_2.B(statement7, "hasCustomTitle");
                        int skillIdsIndex2 = y4.t_2.B(statement7, "selectedSkillIdsJson");
                        int activeSkillsIndex2 = y4.t_2.B(statement7, "activeSkillsJson");
                        int mcpServerIdsIndex2 = y4.t_2.B(statement7, "activeMcpServerIdsJson");
                        int agentModeIndex2 = y4.t_2.B(statement7, "agentModeEnabled");
                        int modelKeyIndex2 = y4.t_2.B(statement7, "selectedModelKey");
                        int sortOrderIndex2 = y4.t_2.B(statement7, "sortOrder");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement7.W()) {
                            arrayList3.add(new SessionKey(statement7.o(idIndex3), statement7.o(titleIndex2), statement7.o(previewIndex2), ((int) statement7.getLong(customTitleIndex2)) != 0, statement7.o(skillIdsIndex2), statement7.o(activeSkillsIndex2), statement7.o(mcpServerIdsIndex2), ((int) statement7.getLong(agentModeIndex2)) != 0, statement7.o(modelKeyIndex2), statement7.getLong(sortOrderIndex2)));
                        }
                        statement7.close();
                        return arrayList3;
                    } catch (Throwable th4) {
                        statement7.close();
                        throw th4;
                    }
                case 13:
                    String str4 = (String) obj;
                    e9.k.e("it", str4);
                    return Boolean.valueOf(!m9.i_2.u0(str4));
                case 14:
                    String str5 = (String) obj;
                    e9.k.e("it", str5);
                    return Boolean.valueOf(!m9.i_2.u0(str5));
                case 15:
                    r.m_2 scope = (r.m_2) obj;
                    e9.k.e("$this$AnimatedContent", scope);
                    // Both ChatMode ordinals pass through an explicit 0, 1, 2 mapping. Any ordinal
                    // outside that range throws com.google.gson.r_2, so a fourth mode would need a
                    // branch in each mapping.
                    int fromOrdinal = ((ChatMode) scope.c()).ordinal();
                    int fromIndex;
                    if (fromOrdinal == 0) {
                        fromIndex = 0;
                    } else if (fromOrdinal == 1) {
                        fromIndex = 1;
                    } else if (fromOrdinal == 2) {
                        fromIndex = 2;
                    } else {
                        throw new com.google.gson.r_2(0);
                    }
                    int toOrdinal = ((ChatMode) scope.a()).ordinal();
                    int toIndex;
                    if (toOrdinal == 0) {
                        toIndex = 0;
                    } else if (toOrdinal == 1) {
                        toIndex = 1;
                    } else if (toOrdinal == 2) {
                        toIndex = 2;
                    } else {
                        throw new com.google.gson.r_2(0);
                    }
                    // forward is true only when moving to a lower index: 2 to 0 gives true, 0 to 2
                    // gives false, and the same mode on both sides gives false. Both sides receive
                    // it through DirectionalOffset.
                    boolean forward = fromIndex > toIndex;
                    s.s_2 easing = ChatScreens.transitionEasing;
                    // Each of the four specs is a fresh s.c_2.m(320, 0, easing, 2), covering the
                    // slide and the part added with a() on each side. All of them therefore share
                    // the same arguments and the ChatScreens.transitionEasing curve.
                    s.j1_2 enterSpec = s.c_2.m(320, 0, easing, 2);
                    // The enter side uses DirectionalOffset kind 1 with r.a0_2 kind 0, and the
                    // exit side uses kind 2 with r.a0_2 kind 2.
                    DirectionalOffset enterOffset = new DirectionalOffset(1, forward);
                    s.k1_2 defaultSpec = r.b0_2.a;
                    r.a0_2 enterSlide = new r.a0_2(enterOffset, 0);
                    Object enterNone = r.g0_2.b;
                    r.t0_2 enterSlideSpec = new r.t0_2(enterSlide, enterSpec);
                    r.v0_2 enterData = new r.v0_2(null, enterSlideSpec, null, null, null, 61);
                    r.g0_2 enter = new r.g0_2(enterData).a(r.b0_2.b(s.c_2.m(320, 0, easing, 2), 2));
                    s.j1_2 exitSpec = s.c_2.m(320, 0, easing, 2);
                    DirectionalOffset exitOffset = new DirectionalOffset(2, forward);
                    r.a0_2 exitSlide = new r.a0_2(exitOffset, 2);
                    Object exitNone = r.h0_2.b;
                    r.t0_2 exitSlideSpec = new r.t0_2(exitSlide, exitSpec);
                    r.v0_2 exitData = new r.v0_2(null, exitSlideSpec, null, null, null, 61);
                    r.h0_2 exit = new r.h0_2(exitData).a(r.b0_2.c(s.c_2.m(320, 0, easing, 2), 2));
                    // The resulting r.u_2 pairs the enter transition with the exit transition
                    // built above.
                    return new r.u_2(enter, exit);
                case 16:
                    String str6 = (String) obj;
                    e9.k.e("line", str6);
                    // The line is passed through M0 first, and an empty result returns null before
                    // any splitting.
                    String trimmed = m9.i_2.M0(str6).toString();
                    if (trimmed.length() == 0) {
                        return null;
                    }
                    // A separatorIndex of 0 or below returns null, so a line starting with '='
                    // gives no pair. With separatorIndex 3 in "url=x", keyPart is "url" and
                    // valuePart is "x", and each passes through M0 before McpKeyValue is built.
                    int separatorIndex = m9.i_2.r0(trimmed, '=', 0, 6);
                    if (separatorIndex <= 0) {
                        return null;
                    }
                    String keyPart = trimmed.substring(0, separatorIndex);
                    e9.k.d("substring(...)", keyPart);
                    String key = m9.i_2.M0(keyPart).toString();
                    String valuePart = trimmed.substring(separatorIndex + 1);
                    e9.k.d("substring(...)", valuePart);
                    return new McpKeyValue(key, m9.i_2.M0(valuePart).toString());
                case 17:
                    ProviderModelOption providerModelOption = (ProviderModelOption) obj;
                    e9.k.e("it", providerModelOption);
                    // Kind 17 keys a model option by providerId and modelId with ":" between them.
                    return Strings.concat(providerModelOption.providerId, ":", providerModelOption.modelId);
                case 18:
                    ((Boolean) obj).getClass();
                    return o8.o_2.a;
                case 19:
                    ChatSession chatSession = (ChatSession) obj;
                    e9.k.e("it", chatSession);
                    // Kinds 19, 22 and 27 each return the id field of a ChatSession, ContentItem
                    // or TextItem.
                    return chatSession.id;
                case 20:
                    // Unary minus applies before division, and int division truncates toward zero,
                    // so kind 20 maps 25 to -2 and -25 to 2. Kinds 21, 25 and 26 follow the same
                    // pattern with divisors 12, 2 and 3.
                    return -((Integer) obj).intValue() / 10;
                case 21:
                    return -((Integer) obj).intValue() / 12;
                case 22:
                    ContentItem contentItem = (ContentItem) obj;
                    e9.k.e("it", contentItem);
                    return contentItem.id;
                case 23:
                    // Kinds 23, 24 and 28 scale without negation: kind 23 turns 10 into 3, and
                    // kind 28 turns 25 into 2.
                    return ((Integer) obj).intValue() / 3;
                case 24:
                    return ((Integer) obj).intValue() / 3;
                case 25:
                    return -((Integer) obj).intValue() / 2;
                case 26:
                    return -((Integer) obj).intValue() / 3;
                case 27:
                    TextItem textItem = (TextItem) obj;
                    e9.k.e("it", textItem);
                    return textItem.id;
                case 28:
                    return ((Integer) obj).intValue() / 10;
                default:
                    return ((Integer) obj).intValue() / 12;
            }
        } catch (Throwable throwable) {
            // The throw keyword is never reached, because rethrow throws first. The original
            // Throwable, checked or not, escapes with its own type and stack trace.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
