/*
 * Loads every chat session and fetches the messages for all of them in one query, then builds one
 * group per session from the entries UsageApi collects with the session cache. When there are no
 * sessions it returns early without running the message query.
 */
package app.agent

import app.agent.ChatSessionRepository as CollectionProcessor
import app.chat.ChatSession as ChatMessage

internal suspend fun CollectionProcessor.groupEntries(): List<ChatMessage> {
    val sessionsList = fileRefDao.queryChatSessions()
    val sessionIds = sessionsList.map { it.sessionId }

    if (sessionIds.isEmpty()) {
        return emptyList()
    }

    val messagesList = fileRefDao.queryMessagesForSessions(sessionIds)
    val messagesBySessionId =
        messagesList.groupBy { it.sessionId }

    return sessionsList.map { session ->
        val sessionMessages = messagesBySessionId[session.sessionId] ?: emptyList()
        val entries =
            UsageApi.collectEntries(
                fileRefDao,
                sessionMessages,
                sessionCache,
            )
        UsageApi.buildGroup(
            session,
            entries,
            null,
        )
    }
}
