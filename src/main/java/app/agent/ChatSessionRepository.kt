package app.agent

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.Room
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import app.async.LazySuspendTask
import app.chat.ChatSession
import app.chat.db.ChatHistoryMigrations
import app.chat.db.ChatNotificationIdentity
import app.chat.db.ChatRepository
import app.chat.db.ChatWorkspaceFileRef
import app.chat.mapping.toMessage
import app.chat.mapping.toSummary
import com.zhousl.aether.AetherApplication
import com.zhousl.aether.data.chatdb.ChatHistoryDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Room-backed persistence for chat sessions.
 * The DataStore JSON is only read as a one-time migration source.
 */
class ChatSessionRepository(
    private val application: AetherApplication,
) {
    companion object {
        private val SESSIONS_JSON_KEY = stringPreferencesKey("sessions_json")
        private val CURRENT_SESSION_ID_KEY = stringPreferencesKey("current_session_id")
        private val ROOM_MIGRATION_COMPLETE_KEY = booleanPreferencesKey("room_migration_complete")
        /**
         * Being in the companion object, this lock is shared by every repository instance, so
         * loadSessionsFromPrefs never runs twice at once in the process, even through different
         * instances.
         */
        private val storeLock = Mutex()

        /**
         * Static forwarders to the instance methods, so callers can reach them through the class
         * with an explicit repository argument.
         */
        @JvmStatic
        suspend fun queryPathsForMessages(repository: ChatSessionRepository, sessionId: String, messageIds: List<String>): List<String> =
            repository.queryPathsForMessages(sessionId, messageIds)

        @JvmStatic
        suspend fun queryRefsByPaths(repository: ChatSessionRepository, paths: List<String>): List<ChatWorkspaceFileRef> =
            repository.queryRefsByPaths(paths)

        @JvmStatic
        suspend fun buildFileRefs(repository: ChatSessionRepository, sessionKey: ChatNotificationIdentity, repo: ChatRepository): List<ChatWorkspaceFileRef> =
            repository.buildFileRefs(sessionKey, repo)
    }

    /**
     * Double-checked initialization: INSTANCE is read once without the lock and again inside
     * synchronized(ChatHistoryDatabase), so when two repositories are built at the same time only
     * the first built database is stored and the other caller reuses it.
     */
    private val database: ChatHistoryDatabase =
        ChatHistoryDatabase.INSTANCE ?: synchronized(ChatHistoryDatabase) {
            ChatHistoryDatabase.INSTANCE
                ?: Room
                    .databaseBuilder(
                        application.applicationContext,
                        ChatHistoryDatabase::class.java,
                        "aether_chat_history.db",
                    ).addMigrations(ChatHistoryMigrations.FIRST, ChatHistoryMigrations.SECOND)
                    .build()
                    .also { ChatHistoryDatabase.INSTANCE = it }
        }
    internal val fileRefDao = database.chatRepository()
    /**
     * Session ids mapped to loaded sessions; the methods below read and change it under
     * writeMutex.
     */
    internal val sessionCache = LinkedHashMap<String, ChatSession>()
    private val writeMutex = Mutex()
    private val startupTask = LazySuspendTask { loadSessionsFromPrefs() }

    internal suspend fun queryPathsForMessages(
        sessionId: String,
        messageIds: List<String>,
    ): List<String> =
        messageIds.chunked(500).flatMap { batch ->
            val sql =
                buildString {
                    // The first placeholder is the session id; the IN list that follows gets one
                    // placeholder per message id in the batch.
                    append("\n        SELECT DISTINCT path\n        FROM chat_workspace_file_refs\n        WHERE sessionId = ? AND messageId IN (")
                    // Appends batch.size comma-separated "?" marks, so a batch of 3 ids gives
                    // "?,?,?".
                    appendPlaceholders(this, batch.size)
                    append(")")
                    append("\n")
                    append("        ORDER BY path ASC")
                    append("\n")
                    append("    ")
                }
            // Batches of at most 500 ids keep each statement's argument count bounded: 1,200 ids
            // run as 500, 500 and 200, and the results are concatenated, so DISTINCT and ORDER BY
            // hold only within each batch.
            performSuspending(database, true, false) { connection ->
                val statement = connection.prepare(sql)
                try {
                    // SQLite parameters are 1-based: for batch [a, b] the session id binds at 1, a
                    // at 2 and b at 3.
                    statement.bindText(1, sessionId)
                    var argIndex = 2
                    for (messageId in batch) {
                        statement.bindText(argIndex, messageId)
                        argIndex++
                    }
                    val paths = ArrayList<String>()
                    while (statement.step()) {
                        paths.add(statement.getText(0))
                    }
                    paths
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
            }
        }

    internal suspend fun queryRefsByPaths(paths: List<String>): List<ChatWorkspaceFileRef> =
        paths.chunked(500).flatMap { batch ->
            val sql =
                buildString {
                    append("\n        SELECT sessionId, messageId, path\n        FROM chat_workspace_file_refs\n        WHERE path IN (")
                    appendPlaceholders(this, batch.size)
                    append(")")
                    append("\n")
                    append("        ORDER BY path ASC")
                    append("\n")
                    append("    ")
                }
            performSuspending(database, true, false) { connection ->
                val statement = connection.prepare(sql)
                try {
                    // There is no other parameter here, so paths bind from index 1.
                    var argIndex = 1
                    for (path in batch) {
                        statement.bindText(argIndex, path)
                        argIndex++
                    }
                    val refs = ArrayList<ChatWorkspaceFileRef>()
                    // step() returns true once per result row; columns are read by position in the
                    // SELECT order.
                    while (statement.step()) {
                        refs.add(
                            ChatWorkspaceFileRef(
                                sessionId = statement.getText(0),
                                messageId = statement.getText(1),
                                path = statement.getText(2),
                            ),
                        )
                    }
                    refs
                } finally {
                    statement.close()
                }
            }
        }

    /**
     * Trims, drops blanks, dedupes after trimming, then sorts: [" b", "a", "", "a "] gives ["a",
     * "b"].
     */
    internal fun normalizePaths(paths: Collection<String>): List<String> =
        paths
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .sorted()

    internal suspend fun buildFileRefs(
        sessionKey: ChatNotificationIdentity,
        repo: ChatRepository,
    ): List<ChatWorkspaceFileRef> {
        // When a stored message state exists it is turned into a message at its stored position;
        // otherwise the key's own summary is scanned for paths.
        val state = queryMessageState(repo, sessionKey)
        val paths =
            collectWorkspacePaths(
                if (state != null) state.toMessage(state.position) else sessionKey.toSummary(),
            )
        // Every ref carries the key's session and message id, so the distinctBy on the triple
        // removes repeated paths.
        return paths
            .map { path ->
                ChatWorkspaceFileRef(
                    sessionId = sessionKey.sessionId,
                    messageId = sessionKey.messageId,
                    path = path,
                )
            }.distinctBy { ref -> Triple(ref.sessionId, ref.messageId, ref.path) }
    }

    /**
     * Only the legacy JSON and current-id entries are removed; ROOM_MIGRATION_COMPLETE_KEY stays.
     */
    suspend fun clearSessionPrefs() {
        application.dataStore.edit { prefs ->
            prefs.remove(SESSIONS_JSON_KEY)
            prefs.remove(CURRENT_SESSION_ID_KEY)
        }
    }

    suspend fun clearSessionCache() {
        writeMutex.withLock {
            sessionCache.clear()
        }
    }

    suspend fun loadSession(sessionId: String): ChatSession? {
        // This must run before writeMutex is taken. The migration path can reach writeSessions,
        // which takes writeMutex, and a kotlinx Mutex is not reentrant.
        loadSessionsFromPrefs()
        return writeMutex.withLock {
            database.withTransaction {
                // A cache hit returns without touching the database.
                sessionCache[sessionId]?.let { return@withTransaction it }
                fileRefDao.queryChatMessages(sessionId)?.let { record ->
                    val attachments = fileRefDao.queryAttachmentsBySession(sessionId)
                    val refs = fileRefDao.queryRefsBySession(sessionId)
                    // toPersisted can yield null; only non-null sessions are cached, and a missing
                    // record makes the whole result null.
                    record.toPersisted(attachments, refs).also { session ->
                        if (session != null) {
                            sessionCache[sessionId] = session
                        }
                    }
                }
            }
        }
    }

    suspend fun loadSessionSummaries() =
        run {
            loadSessionsFromPrefs()
            writeMutex.withLock {
                database.withTransaction {
                    // Each summary is built with the cached session when one is loaded, or null
                    // otherwise.
                    fileRefDao.queryChatSessions().map { record -> record.toSessionSummary(sessionCache[record.id]) }
                }
            }
        }

    /**
     * Only reads: it returns the paths that the given messages of this session reference and that
     * no other message references. If m1 and m2 reference p1 and p2, and a message in another
     * session also references p2, the result is [p1].
     */
    suspend fun saveFileRefs(
        sessionId: String,
        messageIds: List<String>,
    ): List<String> {
        loadSessionsFromPrefs()
        val normalizedIds =
            messageIds
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
        // Empty or all-blank ids return at once without querying.
        if (normalizedIds.isEmpty()) return emptyList()
        val messageIdSet = normalizedIds.toSet()
        // Both queries run in one transaction, so the reference check sees the same rows as the
        // path lookup.
        return database.withTransaction {
            val paths = queryPathsForMessages(sessionId, normalizedIds)
            // Paths still referenced by messages outside the given set are kept.
            val stillReferenced =
                queryRefsByPaths(paths)
                    .filterNot { ref -> ref.sessionId == sessionId && ref.messageId in messageIdSet }
                    .map { ref -> ref.path }
                    .toSet()
            paths.filterNot { path -> path in stillReferenced }
        }
    }

    /** The messages of the stored session; none when it is not stored. */
    suspend fun query(sessionId: String): List<*> = loadSession(sessionId)?.messages ?: emptyList<Any>()

    /** The workspace paths that only the messages of this session reference, so deleting the session may remove them. */
    suspend fun findUnreferencedWorkspaces(sessionId: String): List<String> =
        saveFileRefs(sessionId, loadSession(sessionId)?.messages.orEmpty().map { (it as app.chat.ChatMessage).id })

    /**
     * The cache entry is removed only after the delete transaction finishes, taking writeMutex for
     * just that step.
     */
    suspend fun deleteSession(sessionId: String) =
        run {
            loadSessionsFromPrefs()
            database.withTransaction {
                fileRefDao.deleteSession(sessionId)
            }
        }.also { writeMutex.withLock { sessionCache.remove(sessionId) } }

    suspend fun loadCurrentSessionId(): String? {
        loadSessionsFromPrefs()
        return database.withTransaction {
            fileRefDao.queryChatState()?.currentSessionId
        }
    }

    /**
     * The stored current id is kept only if it names an existing session; otherwise the first
     * session becomes current, or null when there are none. Migration is marked complete, and a
     * second transaction adds file refs for every message that has none.
     */
    suspend fun migrateLegacySessions() {
        val sessions = fileRefDao.queryChatSessions()
        val state = fileRefDao.queryChatState()
        val sessionIds = sessions.mapTo(LinkedHashSet()) { it.id }
        val currentId = state?.currentSessionId?.takeIf { it in sessionIds }
        database.withTransaction {
            fileRefDao.saveChatState(
                currentSessionId = currentId ?: sessions.firstOrNull()?.id,
                migrationComplete = true,
            )
        }
        database.withTransaction {
            fileRefDao.queryMessagesWithoutFileRefs().forEach { message ->
                fileRefDao.insertFileRefs(buildFileRefs(message, fileRefDao))
            }
        }
    }

    suspend fun loadSessionsFromPrefs() =
        storeLock.withLock {
            // Takes one snapshot, so the checks below all see the same preference values.
            val snapshot = application.dataStore.data.first()
            val existingJson = snapshot[SESSIONS_JSON_KEY] ?: ""
            // A missing flag counts as false.
            val migrationComplete = snapshot[ROOM_MIGRATION_COMPLETE_KEY] == true
            val existingCurrentId = snapshot[CURRENT_SESSION_ID_KEY]

            val state = fileRefDao.queryChatState()
            // Room already records a finished migration: only missing file refs are filled in and
            // leftover legacy prefs cleared, and the JSON is never parsed.
            if (state != null && state.migrationComplete) {
                database.withTransaction {
                    fileRefDao.queryMessagesWithoutFileRefs().forEach { message ->
                        fileRefDao.insertFileRefs(buildFileRefs(message, fileRefDao))
                    }
                }
                if (existingJson.isNotBlank() || existingCurrentId != null) {
                    clearSessionPrefs()
                }
                return@withLock
            }

            // The DataStore flag is set by importSessions; with no JSON left there is nothing to
            // parse.
            if (migrationComplete && existingJson.isBlank()) {
                migrateLegacySessions()
                if (existingCurrentId != null) clearSessionPrefs()
                return@withLock
            }

            if (existingJson.isBlank()) {
                migrateLegacySessions()
                clearSessionPrefs()
                return@withLock
            }

            // Room already holds sessions, so the legacy JSON is dropped instead of overwriting
            // them.
            if (fileRefDao.queryChatSessions().isNotEmpty()) {
                migrateLegacySessions()
                clearSessionPrefs()
                return@withLock
            }

            // Valid and partially parsed JSON are both written with replaceAll; a parse with no
            // sessions falls back to the plain migration.
            val parsed = parseLegacySessions(existingJson)
            if (parsed.isValid) {
                val sessions = parsed.sessions.mapIndexed { i, v -> normalizeSession(v, i) }
                val currentId = resolveCurrentSessionId(existingCurrentId, parsed.sessions)
                writeSessions(sessions, currentId, true, SyncMode.SyncSnapshot)
                clearSessionPrefs()
            } else if (parsed.sessions.isNotEmpty()) {
                val sessions = parsed.sessions.mapIndexed { i, v -> normalizeSession(v, i) }
                val currentId = resolveCurrentSessionId(existingCurrentId, parsed.sessions)
                writeSessions(sessions, currentId, true, SyncMode.SyncSnapshot)
                clearSessionPrefs()
            } else {
                migrateLegacySessions()
                clearSessionPrefs()
            }
        }

    /**
     * Called from loadSessionsFromPrefs while storeLock is held, so the locks are taken in the
     * order storeLock, then writeMutex.
     */
    suspend fun writeSessions(
        sessions: List<ChatSession>,
        currentId: String,
        replaceAll: Boolean,
        syncMode: SyncMode,
    ) {
        writeMutex.withLock {
            // The cache is cleared before writing so later loads read the new rows instead of
            // stale sessions.
            sessionCache.clear()
            database.withTransaction {
                if (replaceAll) fileRefDao.deleteAllSessions()
                sessions.forEach { session -> fileRefDao.upsertSession(session, syncMode) }
                // Saving migrationComplete as true sends the next loadSessionsFromPrefs down its
                // first branch.
                fileRefDao.saveChatState(currentSessionId = currentId, migrationComplete = true)
            }
        }
    }

    suspend fun importSessions(
        sessions: List<ChatSession>,
        currentId: String,
        syncMode: SyncMode,
    ) {
        // Pending legacy data is migrated first, then replaced by the imported sessions, since
        // replaceAll is true.
        loadSessionsFromPrefs()
        val normalized = sessions.mapIndexed { i, v -> normalizeSession(v, i) }
        writeSessions(normalized, currentId, true, syncMode)
        application.dataStore.edit { prefs ->
            prefs[ROOM_MIGRATION_COMPLETE_KEY] = true
        }
    }
}

/**
 * The stored sessions with [sessionIds], in that order: a cached one from [cache], else read through [dao] and cached;
 * an id with no stored session is left out (SuspendTask kind 3, run inside the repository's transaction).
 */
internal suspend fun repositoryForSubscription(dao: ChatRepository, sessionIds: List<*>, cache: MutableMap<String, ChatSession>): List<ChatSession> =
    sessionIds.mapNotNull { id ->
        id as String
        // An id that is not a String throws at the cast above; an id with no stored record, or
        // whose record maps to null, is skipped by mapNotNull.
        cache[id] ?: dao.queryChatMessages(id)?.toPersisted(dao.queryAttachmentsBySession(id), dao.queryRefsBySession(id))
            ?.also { cache[id] = it }
    }
