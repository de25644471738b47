package app.agent

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.chat.ChatMessage
import app.chat.ChatSession
import app.chat.ChatAttachment
import app.chat.db.ChatMessageEntity
import app.chat.db.ChatMessageSummaryEntity
import app.chat.db.ChatNotificationIdentity
import app.chat.db.ChatRepository
import app.chat.db.ChatWorkspaceFileRef
import app.chat.db.ServerEntry
import app.chat.db.SessionKey
import app.chat.mapping.toMessage
import org.json.JSONArray
import org.json.JSONObject

// The chat DAO's queries as ChatSessionRepository calls them, and the conversions between its
// rows and sessions. Every value reaches SQLite as a bound parameter.

/** The settings store under the name the session repository and the data importer use. */
val Context.dataStore: f4.f_2<Preferences> get() = settingsDataStore

private const val STATE_ID = "default"
private const val MESSAGE_SCHEMA_VERSION = 1
private const val MESSAGE_SUMMARY_COLUMNS =
    "sessionId, id, position, author, text, createdAtMillis, responseGroupId, displayKind, messageSchemaVersion, length(messageJson) AS messageJsonLength"

private fun <R> SQLiteConnection.use(sql: String, vararg args: Any?, block: (SQLiteStatement) -> R): R {
    val statement = prepare(sql)
    try {
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindText(i + 1, arg)
                is Boolean -> statement.bindLong(i + 1, if (arg) 1L else 0L)
                is Number -> statement.bindLong(i + 1, arg.toLong())
                else -> error("Unsupported bind value $arg")
            }
        }
        return block(statement)
    } finally {
        statement.close()
    }
}

private fun SQLiteConnection.exec(sql: String, vararg args: Any?) {
    use(sql, *args) { it.step() }
}

private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

private fun SQLiteStatement.readSession(): SessionKey {
    val c = { name: String -> y4.t_2.B(this, name) }
    return SessionKey(
        getText(c("id")),
        getText(c("title")),
        getText(c("preview")),
        getLong(c("hasCustomTitle")) != 0L,
        getText(c("selectedSkillIdsJson")),
        getText(c("activeSkillsJson")),
        getText(c("activeMcpServerIdsJson")),
        getLong(c("agentModeEnabled")) != 0L,
        getText(c("selectedModelKey")),
        getLong(c("sortOrder")),
    )
}

private fun SQLiteStatement.readMessageSummary(): ChatNotificationIdentity =
    ChatNotificationIdentity(
        getText(0),
        getText(1),
        getLong(2).toInt(),
        getText(3),
        getText(4),
        if (isNull(5)) null else getLong(5),
        textOrNull(6),
        textOrNull(7),
        getLong(8).toInt(),
        if (isNull(9)) null else getLong(9).toInt(),
    )

/** The chat_sessions row of the session, or null. */
suspend fun ChatRepository.queryChatMessages(sessionId: String): SessionKey? =
    performSuspending(database, true, false) { connection ->
        connection.use("SELECT * FROM chat_sessions WHERE id = ?", sessionId) { if (it.step()) it.readSession() else null }
    }

/** The stored messages of the session, in position order. */
suspend fun ChatRepository.queryAttachmentsBySession(sessionId: String): List<ChatMessageEntity> =
    performSuspending(database, true, false) { connection ->
        connection.use("SELECT * FROM chat_messages WHERE sessionId = ? ORDER BY position ASC", sessionId) { statement ->
            val c = { name: String -> y4.t_2.B(statement, name) }
            val rows = ArrayList<ChatMessageEntity>()
            while (statement.step()) {
                rows.add(
                    ChatMessageEntity(
                        statement.getText(c("sessionId")),
                        statement.getText(c("id")),
                        statement.getLong(c("position")).toInt(),
                        statement.getText(c("messageJson")),
                        statement.getText(c("author")),
                        statement.getText(c("text")),
                        if (statement.isNull(c("createdAtMillis"))) null else statement.getLong(c("createdAtMillis")),
                        statement.textOrNull(c("responseGroupId")),
                        statement.textOrNull(c("displayKind")),
                        statement.getLong(c("messageSchemaVersion")).toInt(),
                        statement.getLong(c("hasUsageStatistics")) != 0L,
                    ),
                )
            }
            rows
        }
    }

/** The workspace file refs of the session's messages. */
suspend fun ChatRepository.queryRefsBySession(sessionId: String): List<ChatWorkspaceFileRef> =
    performSuspending(database, true, false) { connection ->
        connection.use("SELECT sessionId, messageId, path FROM chat_workspace_file_refs WHERE sessionId = ? ORDER BY path ASC", sessionId) { statement ->
            val refs = ArrayList<ChatWorkspaceFileRef>()
            while (statement.step()) refs.add(ChatWorkspaceFileRef(statement.getText(0), statement.getText(1), statement.getText(2)))
            refs
        }
    }

/** Every chat_sessions row, by ascending sortOrder. */
suspend fun ChatRepository.queryChatSessions(): List<SessionKey> =
    performSuspending(database, true, false) { connection ->
        connection.use("SELECT * FROM chat_sessions ORDER BY sortOrder ASC") { statement ->
            val rows = ArrayList<SessionKey>()
            while (statement.step()) rows.add(statement.readSession())
            rows
        }
    }

/** The chat_state_meta row, or null before the first write. */
suspend fun ChatRepository.queryChatState(): ServerEntry? =
    performSuspending(database, true, false) { connection ->
        connection.use("SELECT * FROM chat_state_meta WHERE id = ?", STATE_ID) { statement ->
            if (!statement.step()) {
                null
            } else {
                val c = { name: String -> y4.t_2.B(statement, name) }
                ServerEntry(
                    statement.getText(c("id")),
                    statement.textOrNull(c("currentSessionId")),
                    statement.getLong(c("roomMigrationComplete")) != 0L,
                    statement.getLong(c("workspaceFileRefsComplete")) != 0L,
                )
            }
        }
    }

/** Writes the current session ("draft" and blank are stored as none) and the migration flag, keeping the file-ref flag already stored. */
suspend fun ChatRepository.saveChatState(currentSessionId: String?, migrationComplete: Boolean) {
    performSuspending(database, false, true) { connection ->
        connection.exec(
            "INSERT INTO chat_state_meta (id, currentSessionId, roomMigrationComplete, workspaceFileRefsComplete) VALUES (?, ?, ?, 0) " +
                "ON CONFLICT(id) DO UPDATE SET currentSessionId = excluded.currentSessionId, roomMigrationComplete = excluded.roomMigrationComplete",
            STATE_ID,
            currentSessionId?.takeIf { it.isNotBlank() && it != "draft" },
            migrationComplete,
        )
    }
}

/** Removes the session with its messages and file refs. */
suspend fun ChatRepository.deleteSession(sessionId: String) {
    performSuspending(database, false, true) { connection ->
        connection.exec("DELETE FROM chat_workspace_file_refs WHERE sessionId = ?", sessionId)
        connection.exec("DELETE FROM chat_messages WHERE sessionId = ?", sessionId)
        connection.exec("DELETE FROM chat_sessions WHERE id = ?", sessionId)
    }
}

/** Removes every session, message and file ref. */
suspend fun ChatRepository.deleteAllSessions() {
    performSuspending(database, false, true) { connection ->
        connection.exec("DELETE FROM chat_workspace_file_refs")
        connection.exec("DELETE FROM chat_messages")
        connection.exec("DELETE FROM chat_sessions")
    }
}

/** The summary columns of the given sessions' messages, grouped by session and ordered by position (ChatRepository.queryMessagesForSessions for Kotlin callers). */
suspend fun ChatRepository.queryMessagesForSessions(sessionIds: List<String>): List<ChatMessageSummaryEntity> =
    performSuspending(database, true, false) { connection ->
        connection.use(
            "SELECT $MESSAGE_SUMMARY_COLUMNS FROM chat_messages WHERE sessionId IN (" + sessionIds.joinToString(", ") { "?" } +
                ") ORDER BY sessionId ASC, position ASC",
            *sessionIds.toTypedArray(),
        ) { statement ->
            val rows = ArrayList<ChatMessageSummaryEntity>()
            while (statement.step()) rows.add(statement.readMessageSummary())
            rows
        }
    }

/** Messages that no workspace file ref names yet. */
suspend fun ChatRepository.queryMessagesWithoutFileRefs(): List<ChatNotificationIdentity> =
    performSuspending(database, true, false) { connection ->
        connection.use(
            "SELECT $MESSAGE_SUMMARY_COLUMNS FROM chat_messages AS m WHERE NOT EXISTS " +
                "(SELECT 1 FROM chat_workspace_file_refs AS r WHERE r.sessionId = m.sessionId AND r.messageId = m.id) ORDER BY sessionId ASC, position ASC",
        ) { statement ->
            val rows = ArrayList<ChatNotificationIdentity>()
            while (statement.step()) rows.add(statement.readMessageSummary())
            rows
        }
    }

suspend fun ChatRepository.insertFileRefs(refs: List<ChatWorkspaceFileRef>) {
    if (refs.isEmpty()) return
    performSuspending(database, false, true) { connection ->
        refs.forEach { ref ->
            connection.exec("INSERT OR IGNORE INTO chat_workspace_file_refs (sessionId, messageId, path) VALUES (?, ?, ?)", ref.sessionId, ref.messageId, ref.path)
        }
    }
}

/**
 * Writes the session row (a new session goes after the stored ones) and replaces its messages and
 * their file refs. A session that arrives without messages (the summary of one not open) keeps the messages stored for it.
 */
suspend fun ChatRepository.upsertSession(session: ChatSession, syncMode: SyncMode) {
    performSuspending(database, false, true) { connection ->
        connection.exec(
            "INSERT INTO chat_sessions (id, title, preview, hasCustomTitle, selectedSkillIdsJson, activeSkillsJson, activeMcpServerIdsJson, agentModeEnabled, selectedModelKey, sortOrder) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, (SELECT COALESCE(MAX(sortOrder), -1) + 1 FROM chat_sessions)) " +
                "ON CONFLICT(id) DO UPDATE SET title = excluded.title, preview = excluded.preview, hasCustomTitle = excluded.hasCustomTitle, " +
                "selectedSkillIdsJson = excluded.selectedSkillIdsJson, activeSkillsJson = excluded.activeSkillsJson, " +
                "activeMcpServerIdsJson = excluded.activeMcpServerIdsJson, agentModeEnabled = excluded.agentModeEnabled, selectedModelKey = excluded.selectedModelKey",
            session.sessionId,
            session.title,
            session.preview,
            session.hasCustomTitle,
            JSONArray(session.selectedSkillIds).toString(),
            SessionJson.toJson(session).getJSONArray("activeSkills").toString(),
            JSONArray(session.activeMcpServerIds).toString(),
            session.agentModeEnabled,
            session.selectedModelKey,
        )
        if (session.messages.isEmpty()) return@performSuspending
        connection.exec("DELETE FROM chat_workspace_file_refs WHERE sessionId = ?", session.sessionId)
        connection.exec("DELETE FROM chat_messages WHERE sessionId = ?", session.sessionId)
        session.messages.forEachIndexed { position, item ->
            val message = item as ChatMessage
            connection.exec(
                "INSERT INTO chat_messages (sessionId, id, position, messageJson, author, text, createdAtMillis, responseGroupId, displayKind, messageSchemaVersion, hasUsageStatistics) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                session.sessionId,
                message.id,
                position,
                SessionJson.messageToJson(message).toString(),
                message.author.name,
                message.text,
                message.createdAtMillis,
                message.responseGroupId,
                message.displayKind.name,
                MESSAGE_SCHEMA_VERSION,
                message.usageStatistics != null,
            )
            collectWorkspacePaths(message).forEach { path ->
                connection.exec("INSERT OR IGNORE INTO chat_workspace_file_refs (sessionId, messageId, path) VALUES (?, ?, ?)", session.sessionId, message.id, path)
            }
        }
    }
}

/** The full stored message behind a summary row, or null when it is gone. */
suspend fun queryMessageState(repo: ChatRepository, key: ChatNotificationIdentity): ChatMessageEntity? =
    repo.queryAttachmentsBySession(key.sessionId).firstOrNull { it.messageId == key.messageId }

/** The workspace files a message refers to: its attachments' workspace copies. */
fun collectWorkspacePaths(message: ChatMessage): List<String> =
    message.attachments
        .map { (it as ChatAttachment).workspacePath.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
        .sorted()

private fun jsonStrings(json: String): List<String> =
    runCatching { JSONArray(json).let { a -> (0 until a.length()).map { a.getString(it) } } }.getOrDefault(emptyList())

/** The session of a row and its stored messages; null when a stored message can't be read. */
fun SessionKey.toPersisted(messages: List<ChatMessageEntity>, refs: List<ChatWorkspaceFileRef>): ChatSession? {
    val decoded = runCatching { messages.map { it.toMessage(it.position) } }.getOrNull() ?: return null
    val activeSkills =
        runCatching { SessionJson.fromJson(JSONObject().put("id", id).put("activeSkills", JSONArray(activeSkillsJson))).activeSkills }.getOrDefault(emptyList<Any>())
    return ChatSession(
        id,
        title,
        preview,
        hasCustomTitle,
        decoded,
        decoded.size,
        decoded.lastOrNull()?.createdAtMillis,
        jsonStrings(selectedSkillIdsJson),
        activeSkills,
        jsonStrings(activeMcpServerIdsJson),
        agentModeEnabled,
        selectedModelKey,
    )
}

/** The session of a row for the session list: the cached copy's counts when loaded, no messages. */
fun SessionKey.toSessionSummary(cached: ChatSession?): ChatSession =
    ChatSession(
        id,
        title,
        preview,
        hasCustomTitle,
        emptyList<Any>(),
        cached?.messageCount ?: 0,
        cached?.lastMessageAtMillis,
        jsonStrings(selectedSkillIdsJson),
        cached?.activeSkills ?: emptyList<Any>(),
        jsonStrings(activeMcpServerIdsJson),
        agentModeEnabled,
        selectedModelKey,
    )

/** A legacy session with its count and last time taken from its messages. */
fun normalizeSession(session: Any?, index: Int): ChatSession {
    val s = session as ChatSession
    if (s.messages.isEmpty()) return s
    return ChatSession(
        s.sessionId, s.title, s.preview, s.hasCustomTitle, s.messages, s.messages.size,
        (s.messages.last() as ChatMessage).createdAtMillis,
        s.selectedSkillIds, s.activeSkills, s.activeMcpServerIds, s.agentModeEnabled, s.selectedModelKey,
    )
}

/** The legacy sessions JSON array; sessions that fail to read are dropped and the result marked recovered. */
fun parseLegacySessions(json: String): LegacyChatSessionsParseResult {
    val array = runCatching { JSONArray(json) }.getOrNull() ?: return LegacyChatSessionsParseResult(emptyList<Any>(), true)
    var recovered = false
    val sessions =
        (0 until array.length()).mapNotNull { i ->
            runCatching { SessionJson.fromJson(array.getJSONObject(i)) }.getOrElse {
                recovered = true
                null
            }
        }
    return LegacyChatSessionsParseResult(sessions, recovered)
}

val LegacyChatSessionsParseResult.isValid: Boolean get() = !recoveredFromCorruption

/** The stored current id when one of the sessions has it, else the first session's, else "draft". */
fun resolveCurrentSessionId(currentId: String?, sessions: List<*>): String {
    val ids = sessions.map { (it as ChatSession).sessionId }
    return currentId?.takeIf { it in ids } ?: ids.firstOrNull() ?: "draft"
}

// The DAO members under the names ChatSessionSyncer calls them by.

/** Every chat_sessions row, by ascending sortOrder. */
suspend fun ChatRepository.getChatSessions(): List<SessionKey> = queryChatSessions()

/** The chat_state_meta row, or null before the first write. */
suspend fun ChatRepository.getChatState(): ServerEntry? = queryChatState()

/** Inserts the state row, or updates it when it is already there. */
suspend fun ChatRepository.upsertChatState(entry: ServerEntry) {
    performSuspending(database, false, true) { connection -> stateMetaUpdater.upsert(connection, entry) }
}

val ChatRepository.sessionUpsertAdapter: app.adapters.UpdateFn get() = sessionUpdater

val ChatRepository.messageInsertAdapter: app.chat.db.ChatEntityAdapter get() = messageUpdater.J as app.chat.db.ChatEntityAdapter

val ChatRepository.fileRefInsertAdapter: app.chat.db.ChatEntityAdapter get() = fileRefUpdater.J as app.chat.db.ChatEntityAdapter
