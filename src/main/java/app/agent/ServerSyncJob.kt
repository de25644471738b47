/*
 * Rebuilds file references from the messages of every chat session and then stores the chat state
 * again with removed set to true. Session ids are grouped by X, messages are loaded chunk by
 * chunk, and buildFileRefs collects the references before the two Q calls run on the database.
 */
package app.agent

import app.agent.ChatSessionRepository as ChatSessionEntity
import app.chat.db.ChatMessageSummaryEntity
import app.chat.db.ChatWorkspaceFileRef as SelectionUtil
import app.chat.db.ServerEntry

class ServerSyncJob(val owner: ChatSessionEntity) : BaseJob() {

    override suspend fun invoke() {
        val repository = owner.fileRefDao

        val state = repository.queryChatState()
        // A missing state, or one already flagged as removed, ends the job at once, so a run after
        // a completed one does nothing.
        if (state == null || state.removed) {
            return
        }

        val sessions = repository.queryChatSessions()
        val items = sessions.map { it.sessionId }

        val batches = p8.m_2.X(items)
        val loadedMessages = ArrayList<ChatMessageSummaryEntity>()

        for (chunk in batches) {
            val current = repository.queryMessagesForSessions(chunk)
            loadedMessages.addAll(current)
        }

        val updates = ArrayList<SelectionUtil?>()
        for (message in loadedMessages) {
            val refs = owner.buildFileRefs(message, repository)
            updates.addAll(refs)
        }

        qa.b_2.Q(ChatStoreQueries(7), repository.database, false, true)

        // The first Q call runs even when no references were collected; this one only runs when
        // there are updates.
        if (updates.isNotEmpty()) {
            qa.b_2.Q(ActionFunction(repository, 5, updates), repository.database, false, true)
        }

        // Store the state again, now flagged as removed
        val entry = ServerEntry(
            id = state.id,
            name = state.name,
            enabled = state.enabled,
            removed = true,
        )

        // The upsert comes last, so an exception in any earlier step leaves the state unflagged.
        repository.upsertChatState(entry)
    }
}
