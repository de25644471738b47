/*
 * Reads chat_messages through prepared statements. Each function prepares its SQL, binds its
 * values and steps through the rows into entities. It closes the statement in finally, so the
 * statement is closed even when binding or reading throws.
 */
package app.chat.db

import androidx.sqlite.SQLiteConnection

// The session list's two message queries, run on a connection of the chat database.

/** Rows of (sessionId, messageCount, lastMessageAtMillis) that [sql] selects, with [sessionIds] bound in order. */
fun readMessageStats(connection: SQLiteConnection, sql: String, sessionIds: List<String>): List<ChatSessionMessageStatsEntity> {
    val statement = connection.prepare(sql)
    try {
        // SQLite placeholders are numbered from 1, so the id at list index i binds placeholder i +
        // 1; three ids fill placeholders 1, 2 and 3.
        sessionIds.forEachIndexed { i, id -> statement.bindText(i + 1, id) }
        val rows = ArrayList<ChatSessionMessageStatsEntity>()
        while (statement.step()) {
            // Columns are read by position, so the SQL must select sessionId, the count and the
            // last time in that order; the count is narrowed from a long with toInt.
            rows.add(ChatSessionMessageStatsEntity(statement.getText(0), statement.getLong(1).toInt(), statement.getLong(2)))
        }
        return rows
    } finally {
        statement.close()
    }
}

/** The stored messages of the session, in position order. */
fun readSessionMessages(connection: SQLiteConnection, sessionId: String): List<ChatMessageEntity> {
    val statement = connection.prepare(
        "SELECT sessionId, id, position, messageJson, author, text, createdAtMillis, responseGroupId, displayKind, " +
            "messageSchemaVersion, hasUsageStatistics FROM chat_messages WHERE sessionId = ? ORDER BY position ASC",
    )
    try {
        statement.bindText(1, sessionId)
        val rows = ArrayList<ChatMessageEntity>()
        while (statement.step()) {
            // Columns 6, 7 and 8 become null when SQL NULL, the other columns are read directly,
            // and hasUsageStatistics is true for any nonzero value.
            rows.add(
                ChatMessageEntity(
                    statement.getText(0), statement.getText(1), statement.getLong(2).toInt(), statement.getText(3),
                    statement.getText(4), statement.getText(5), if (statement.isNull(6)) null else statement.getLong(6),
                    if (statement.isNull(7)) null else statement.getText(7), if (statement.isNull(8)) null else statement.getText(8),
                    statement.getLong(9).toInt(), statement.getLong(10) != 0L,
                ),
            )
        }
        return rows
    } finally {
        statement.close()
    }
}
