package app.chat.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import sqlutil.SQLiteUtil

/**
 * Steps from older chat history schemas to version 3 (the one ChatDatabaseOpenDelegate creates).
 * Version 2 adds the usage-statistics flag of messages; version 3 adds the workspace file refs and
 * the state flag that records their backfill.
 */
object ChatHistoryMigrations {
    @JvmField
    val FIRST: Migration =
        object : Migration(1, 2) {
            override fun migrate(connection: SQLiteConnection) {
                SQLiteUtil.execSql(connection, "ALTER TABLE `chat_messages` ADD COLUMN `hasUsageStatistics` INTEGER NOT NULL DEFAULT 0")
                SQLiteUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_chat_messages_hasUsageStatistics` ON `chat_messages` (`hasUsageStatistics`)")
            }
        }

    @JvmField
    val SECOND: Migration =
        object : Migration(2, 3) {
            override fun migrate(connection: SQLiteConnection) {
                SQLiteUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `chat_workspace_file_refs` (`sessionId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `messageId`, `path`), FOREIGN KEY(`sessionId`, `messageId`) REFERENCES `chat_messages`(`sessionId`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                SQLiteUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_chat_workspace_file_refs_path` ON `chat_workspace_file_refs` (`path`)")
                SQLiteUtil.execSql(connection, "ALTER TABLE `chat_state_meta` ADD COLUMN `workspaceFileRefsComplete` INTEGER NOT NULL DEFAULT 0")
            }
        }
}
