/*
 * Maps each session-list selection to a flow of summaries. For a nonempty list, it combines
 * per-session message counts and latest timestamps from one grouped query with the selected
 * session's messages. flatMapLatest drops the previous selection's flows once a new selection
 * arrives.
 */
package app.agent

import app.agent.PersistedChatState as SessionSummary
import app.agent.SessionListState as SessionSelection
import app.chat.db.ChatRepository
import app.chat.db.createFlow
import app.chat.db.readMessageStats
import app.chat.db.readSessionMessages
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

class SessionSummaryCollector(
    private val repository: ChatRepository,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun collect(input: Flow<SessionSelection>): Flow<SessionSummary> =
        input.flatMapLatest { selection ->
            val dao = repository.chatDao
            val sessionIds = selection.sessions.map { session -> session.id }
            // The "draft" selection counts as no selected session, so no messages are read for it
            // and the repository selection is reset.
            val selectedSession = selection.selectedSessionId.takeUnless { it == "draft" }
            if (sessionIds.isNotEmpty()) {
                // There is one "?" per id, so three ids give "?,?,?". Every id is bound as a
                // parameter in list order.
                val placeholders = sessionIds.indices.joinToString(",") { "?" }
                val sql = "\n        SELECT sessionId, COUNT(*) AS messageCount, MAX(COALESCE(createdAtMillis, 0)) AS lastMessageAtMillis\n        FROM chat_messages\n        WHERE sessionId IN (" +
                    placeholders + ")\n        GROUP BY sessionId\n    "
                val messageStats = createFlow(dao.database, arrayOf("chat_messages")) { connection ->
                    readMessageStats(connection, sql, sessionIds)
                }
                val selectedMessages =
                    if (selectedSession == null) {
                        repository.resetSelection()
                        flowOf(emptyList())
                    } else {
                        createFlow(dao.database, arrayOf("chat_messages")) { connection ->
                            readSessionMessages(connection, selectedSession)
                        }.mapLatest { rows ->
                            repository.toSessionMessages(rows)
                        }
                    }
                // combine emits only after both flows have emitted once, then again on each new
                // value from either.
                combine(messageStats, selectedMessages) { stats, messages ->
                    sessionSummaryOf(selection, stats, messages)
                }
            } else {
                repository.resetSelection()
                // With no sessions, a single summary is emitted, holding the selected id and an
                // empty list, without any database read.
                flowOf(SessionSummary(selection.selectedSessionId, emptyList<Any>()))
            }
        }
}
