/*
 * Reconciles the local chat database with an incoming list of sessions. The invoke operator first
 * picks which session stays selected. If the list is empty, it clears the workspace file refs,
 * sessions and messages. Otherwise it upserts the incoming session keys, deletes rows belonging to
 * sessions not in the list, counts stored messages per listed session, writes the chat state, and
 * then replaces each session's messages and file refs. The SyncMode in sessionRepository decides
 * whether an empty snapshot may clear data and whether sessions arriving without messages keep
 * their stored ones.
 */
package app.agent

import app.chat.db.ChatRepository
import app.chat.db.ChatSessionMessageStatsEntity
import app.chat.db.ServerEntry
import app.chat.db.SessionRef

/**
 * Holds one sync request; calling the instance applies it once against the tables reached through
 * rootKey.fileRefDao.
 */
private class ChatSessionSyncer(
    private val currentSession: String?,
    private val sessionId: List<SessionRef>,
    private val sessionRepository: SyncMode,
    private val rootKey: ChatSessionRepository,
    private val registry: Boolean,
) {

    suspend operator fun invoke() {
        val repository: ChatRepository = rootKey.fileRefDao

        // The requested session stays selected only if it is the draft or still part of the incoming list.
        var activeId = currentSession
        // For example, a currentSession of "s9" that matches no incoming key id is dropped to
        // null; a null currentSession also ends up null here.
        if (activeId != "draft" && sessionId.none { it.key.id == activeId }) {
            activeId = null
        }
        // The fallback order is the kept id, then the first incoming id, then "draft", so an empty
        // list with no kept id selects "draft".
        val selectedId = activeId ?: sessionId.firstOrNull()?.key?.id ?: "draft"

        if (sessionId.isEmpty()) {
            if (sessionRepository == SyncMode.SyncSnapshot) {
                // An empty snapshot must not wipe sessions that already exist locally.
                if (repository.getChatSessions().isNotEmpty()) {
                    return
                }
            }
            // The chat state is written with no selected id and a true flag before the three
            // tables are emptied.
            repository.upsertChatState(ServerEntry(null, registry, true))
            qa.b_2.Q({ connection ->
                connection.prepare("DELETE FROM chat_workspace_file_refs").use { statement -> statement.step() }
            }, repository.database, false, true)
            qa.b_2.Q({ connection ->
                connection.prepare("DELETE FROM chat_sessions").use { statement -> statement.step() }
            }, repository.database, false, true)
            qa.b_2.Q({ connection ->
                connection.prepare("DELETE FROM chat_messages").use { statement -> statement.step() }
            }, repository.database, false, true)
            return
        }

        val keys = sessionId.map { it.key }
        val ids = keys.map { it.id }
        // The NOT IN deletes below keep only rows whose ids are in ids, so sessions missing from
        // the incoming list lose their file refs, session rows and messages.
        qa.b_2.Q({ connection ->
            repository.sessionUpsertAdapter.upsert(connection, keys)
        }, repository.database, false, true)

        val fileRefsBuilder = StringBuilder()
        fileRefsBuilder.append("DELETE FROM chat_workspace_file_refs WHERE sessionId NOT IN (")
        // The SQL is built for ids.size values, and the binding loop fills parameters from index 1
        // with one id each.
        g9.a_2.c(ids.size, fileRefsBuilder)
        val deleteFileRefsSql = fileRefsBuilder.append(")").toString()
        qa.b_2.Q({ connection ->
            connection.prepare(deleteFileRefsSql).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                statement.step()
            }
        }, repository.database, false, true)

        val sessionsBuilder = StringBuilder()
        sessionsBuilder.append("DELETE FROM chat_sessions WHERE id NOT IN (")
        g9.a_2.c(ids.size, sessionsBuilder)
        val deleteSessionsSql = sessionsBuilder.append(")").toString()
        qa.b_2.Q({ connection ->
            connection.prepare(deleteSessionsSql).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                statement.step()
            }
        }, repository.database, false, true)

        val messagesBuilder = StringBuilder()
        messagesBuilder.append("DELETE FROM chat_messages WHERE sessionId NOT IN (")
        g9.a_2.c(ids.size, messagesBuilder)
        val deleteMessagesSql = messagesBuilder.append(")").toString()
        qa.b_2.Q({ connection ->
            connection.prepare(deleteMessagesSql).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                statement.step()
            }
        }, repository.database, false, true)

        val state = repository.getChatState()
        // With no stored chat state, the flag falls back to true.
        val persistedFlag = state?.persistedFlag ?: true

        val statsBuilder = StringBuilder()
        // Only listed sessions that have stored messages produce a row, and a null createdAtMillis
        // counts as 0 for the latest time.
        statsBuilder.append("\n        SELECT sessionId, COUNT(*) AS messageCount, MAX(COALESCE(createdAtMillis, 0)) AS lastMessageAtMillis\n        FROM chat_messages\n        WHERE sessionId IN (")
        g9.a_2.c(ids.size, statsBuilder)
        val statsSql = statsBuilder.append(")").append("\n").append("        GROUP BY sessionId").append("\n")
            .append("    ").toString()
        val stats: List<ChatSessionMessageStatsEntity> = qa.b_2.Q({ connection ->
            connection.prepare(statsSql).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                val result = ArrayList<ChatSessionMessageStatsEntity>()
                while (statement.step()) {
                    result.add(
                        ChatSessionMessageStatsEntity(
                            statement.getText(0),
                            statement.getLong(1).toInt(),
                            statement.getLong(2),
                        )
                    )
                }
                result
            }
        }, repository.database, true, false)
        // A session with no stored messages has no entry here and reads as a count of 0 below.
        val messageCounts = stats.associate { it.sessionId to it.messageCount }

        // Both "draft" and a blank id are stored as no selection.
        repository.upsertChatState(
            ServerEntry(selectedId.takeIf { it.isNotBlank() && it != "draft" }, registry, persistedFlag)
        )

        for (ref in sessionId) {
            val key = ref.key
            val id = key.id
            val messageCount = messageCounts[key.id] ?: 0
            // Other sessions arriving without messages keep the messages already stored for them.
            val keepLocal = sessionRepository != SyncMode.ReplaceFromImport &&
                id != selectedId &&
                ref.messages.isEmpty() &&
                messageCount > 0
            // For example, under SyncSnapshot a session that is not selected, arrives with no
            // messages and already has 3 stored ones is left untouched.
            if (keepLocal) {
                continue
            }
            val dao = rootKey.fileRefDao
            qa.b_2.Q({ connection ->
                connection.prepare("DELETE FROM chat_messages WHERE sessionId = ?").use { statement ->
                    statement.bindText(1, id)
                    statement.step()
                }
            }, dao.database, false, true)
            val refId = ref.key.id
            qa.b_2.Q({ connection ->
                connection.prepare("DELETE FROM chat_workspace_file_refs WHERE sessionId = ?").use { statement ->
                    statement.bindText(1, refId)
                    statement.step()
                }
            }, dao.database, false, true)
            // A session that is not skipped loses its stored messages and file refs even when it
            // brings no new messages.
            if (ref.messages.isEmpty()) {
                continue
            }
            qa.b_2.Q({ connection ->
                dao.messageInsertAdapter.insert(connection, ref.messages)
            }, dao.database, false, true)
            // File refs are written only after the session's messages, so they are dropped
            // whenever the session arrives with no messages.
            if (ref.fileRefs.isNotEmpty()) {
                qa.b_2.Q({ connection ->
                    dao.fileRefInsertAdapter.insert(connection, ref.fileRefs)
                }, dao.database, false, true)
            }
        }
    }
}
