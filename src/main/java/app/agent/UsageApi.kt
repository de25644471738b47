package app.agent

import androidx.room.RoomDatabase
import app.chat.ChatMessage
import app.chat.ChatSession
import app.chat.ChatUsageStatistics
import app.chat.ChatViewModel
import app.chat.DailyTokenUsage
import app.chat.SpeedSample
import app.chat.UsageStatisticsReport
import app.chat.db.ChatMessageEntity
import app.chat.db.ChatMessageSummaryEntity
import app.chat.db.ChatRepository
import app.chat.db.ChatSessionMessageStatsEntity
import app.chat.db.ServerEntry
import app.chat.db.SessionKey
import app.chat.mapping.toMessage
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The token usage one recorded message reports, with the session it belongs to (the statistics page adds them up). */
data class UsageRecord(val sessionId: String, val usage: ChatUsageStatistics)

/** Joins of stored sessions with their messages, and the usage records the statistics read. */
object UsageApi {
    /** The session of a row with its loaded messages; count and latest time come from the stats row when there is one. */
    @JvmStatic
    fun buildSession(record: SessionKey, messages: List<*>, stats: ChatSessionMessageStatsEntity?): ChatSession {
        val s = record.toPersisted(emptyList(), emptyList())!!
        val loaded = messages.map { (it as LoadedChatMessage).message }
        return ChatSession(s.sessionId, s.title, s.preview, s.hasCustomTitle, loaded, stats?.messageCount ?: loaded.size,
            stats?.lastMessageAtMillis, s.selectedSkillIds, s.activeSkills, s.activeMcpServerIds, s.agentModeEnabled, s.selectedModelKey)
    }

    /** The full messages of one session's summary rows: the cached session's, else read from the store. */
    suspend fun collectEntries(dao: ChatRepository, summaries: List<ChatMessageSummaryEntity>, cache: Map<String, ChatSession>): List<ChatMessage> {
        val sessionId = summaries.firstOrNull()?.sessionId ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        cache[sessionId]?.let { return it.messages as List<ChatMessage> }
        return dao.queryAttachmentsBySession(sessionId).map { it.toMessage(it.position) }
    }

    /** The session of a row holding [entries]; count and latest time follow them. */
    fun buildGroup(session: SessionKey, entries: List<ChatMessage>, cached: ChatSession?): ChatSession =
        ChatViewModel.withMessages(entries, session.toSessionSummary(cached))

    /** The stored row of the message a summary names, or null. */
    suspend fun loadMessage(dao: ChatRepository, summary: ChatMessageSummaryEntity): ChatMessageEntity? =
        dao.queryAttachmentsBySession(summary.sessionId).firstOrNull { it.messageId == summary.messageId }

    /** The usage a message's "usageStatistics" object records; null when it has none. */
    fun parseUsage(json: JSONObject?): ChatUsageStatistics? = json?.let { SessionJson.usageFromJson(it) }

    /**
     * The statistics page's report over the recorded turns: token totals, the tokens of each of the 14 days up to
     * [today] (oldest first, a turn counting on the day it completed), the peak day, the largest turn and the speeds.
     */
    fun report(records: List<UsageRecord>, today: LocalDate, zone: ZoneId): UsageStatisticsReport {
        val usages = records.map { it.usage }
        fun total(u: ChatUsageStatistics) = u.totalTokens ?: ((u.inputTokens ?: 0L) + (u.outputTokens ?: 0L))
        fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
        val long = DateTimeFormatter.ofPattern("MMM d")
        val short = DateTimeFormatter.ofPattern("d")
        val byDay = usages.groupBy { day(it.completedAtMillis) }
        val days = (13 downTo 0).map { today.minusDays(it.toLong()) }.mapTo(ArrayList()) { d ->
            DailyTokenUsage(d, d.format(long), d.format(short), byDay[d].orEmpty().sumOf(::total))
        }
        val speeds = usages.filter { it.tokensPerSecond != null }.sortedBy { it.completedAtMillis }.map {
            val d = day(it.completedAtMillis)
            SpeedSample(d, d.format(long), d.format(short), it.tokensPerSecond!!, it.completedAtMillis)
        }
        return UsageStatisticsReport(usages.sumOf(::total), usages.sumOf { it.inputTokens ?: 0L },
            usages.sumOf { it.outputTokens ?: 0L }, usages.sumOf { it.reasoningTokens ?: 0L },
            records.map { it.sessionId }.distinct().size, records.size, days, days.filter { it.tokens > 0 }.maxByOrNull { it.tokens },
            usages.maxOfOrNull(::total), speeds.map { it.tokensPerSecond }.takeIf { it.isNotEmpty() }?.average(),
            usages.mapNotNull { it.timeToFirstTokenMillis }.takeIf { it.isNotEmpty() }?.average()?.toLong(), speeds)
    }
}

/** The session store's DAO under the names the usage loader reads it by. */
internal val ChatSessionRepository.chatRepository: ChatRepository get() = fileRefDao
internal fun ChatRepository.chatStoreDao(): ChatRepository = this
internal val ChatRepository.db: RoomDatabase get() = database

/** The summary rows of the stored messages that recorded usage statistics (ChatStoreQueries kind 9). */
@Suppress("UNCHECKED_CAST")
internal suspend fun ChatRepository.loadUsageMessageSummaries(): List<ChatMessageSummaryEntity> =
    androidx.room.util.performSuspending(database, true, false) { ChatStoreQueries(9).j(it) as List<ChatMessageSummaryEntity> }

/** The state row; its enabled flag says the Room migration (and the workspace file refs) are complete. */
internal suspend fun ChatRepository.loadState(): ServerEntry? = queryChatState()

/** The DAO itself under the name the session summaries read it by. */
internal val ChatRepository.chatDao: ChatRepository get() = this

/** The DAO keeps no selected-session state of its own, so there is nothing to drop when no session is selected. */
internal fun ChatRepository.resetSelection() = Unit

/** The session's message rows as loaded messages, each decoded from its JSON. */
internal fun ChatRepository.toSessionMessages(rows: List<ChatMessageEntity>): List<LoadedChatMessage> =
    rows.map { LoadedChatMessage(it.sessionId, it.position, it.toMessage(it.position)) }

/** The sessions of [selection] with the selected session's loaded messages and every session's count and latest time. */
internal fun sessionSummaryOf(selection: SessionListState, stats: List<ChatSessionMessageStatsEntity>, messages: List<LoadedChatMessage>): PersistedChatState {
    val statsById = stats.associateBy { it.sessionId }
    val bySession = messages.groupBy { it.sessionId }
    return PersistedChatState(selection.selection, selection.sessions.map { UsageApi.buildSession(it, bySession[it.id].orEmpty(), statsById[it.id]) })
}
