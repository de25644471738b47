/*
 * Turns stored usage message summaries into usage records. For each summary it loads the message
 * and parses its "usageStatistics" JSON object, then pairs the result with the summary's session
 * id. Summaries that fail to load or parse are dropped and do not fail the whole list.
 */
package app.agent

import app.agent.ChatSessionRepository as CollectionProcessor
import app.util.CloseUtil
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

internal class UsageStatsLoader(private val source: CollectionProcessor) {
    suspend operator fun invoke(): List<UsageRecord> {
        val chatRepository = source.chatRepository
        return CloseUtil.performQuery({ chatRepository.chatStoreDao().loadUsageMessageSummaries() }, chatRepository.db, true, false).mapNotNull { summary ->
            // Failed loads are skipped, but cancellation still propagates
            val message = try {
                UsageApi.loadMessage(chatRepository, summary)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                null
            } ?: return@mapNotNull null
            val usage = runCatching {
                // optJSONObject yields null when "usageStatistics" is absent. Whatever parseUsage
                // then does, a throw or a null result skips the summary.
                UsageApi.parseUsage(JSONObject(message.messageJson).optJSONObject("usageStatistics"))
            }.getOrNull() ?: return@mapNotNull null
            UsageRecord(sessionId = summary.sessionId, usage = usage)
        }
    }
}
