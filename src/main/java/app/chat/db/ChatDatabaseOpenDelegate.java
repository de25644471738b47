/*
 * Defines, drops, opens and checks the SQLite schema for chat history: the tables chat_sessions,
 * chat_messages, chat_workspace_file_refs and chat_state_meta, plus room_master_table.
 * createAllTables creates parent tables before the tables that reference them, then records the
 * schema hash. onOpen turns on foreign keys and, on a writable connection, rebuilds the
 * modification log table and marks the shared tracker state ready under its lock. onValidateSchema
 * builds the expected layout of each table and compares it with what the connection reports. The
 * expected layout must be kept in step with the DDL in createAllTables.
 */
package app.chat.db;

import sqlutil.SQLiteUtil;

import common.ObjectIterator;

import com.zhousl.aether.data.chatdb.ChatHistoryDatabase_Impl;

import schema.TableInfo;
import schema.TableInfoColumn;
import schema.TableInfoForeignKey;
import schema.TableInfoIndex;

import validation.ParserOptions;

import checks.ParameterChecks;

import sqlite.QueryStatement;
import androidx.sqlite.SQLiteConnection;

import helpers.CollectionHelpersKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import database.OpenDelegate;

import kotlin.text.StringsKt;

import lists.MessageList;

import closeable.CloseUtil;

import tracking.DatabaseTracker;
import tracking.TrackerState;
import tracking.TriggerTracker;

/**
 * Implements the OpenDelegate hooks for the chat database. It keeps the database instance only so
 * that onOpen can reach its invalidation tracker and close lock.
 */
public final class ChatDatabaseOpenDelegate extends OpenDelegate {
    public final ChatHistoryDatabase_Impl database;

    public ChatDatabaseOpenDelegate(ChatHistoryDatabase_Impl impl) {
        // The first hash string must equal the identity_hash value that createAllTables writes
        // into room_master_table. Changing either one without the other puts them out of step.
        super("e466aa4e7ee1de5676bbe07f26bb461d", 3, "d10aed78f30d390677242cae2d7420dc");
        this.database = impl;
    }

    @Override // database.OpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        ParameterChecks.requireParameter("connection", connection);
        // Every column is NOT NULL, and the flag columns are stored as INTEGER. The id column
        // alone is the primary key, which the other tables reference.
        SQLiteUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `chat_sessions` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `preview` TEXT NOT NULL, `hasCustomTitle` INTEGER NOT NULL, `selectedSkillIdsJson` TEXT NOT NULL, `activeSkillsJson` TEXT NOT NULL, `activeMcpServerIdsJson` TEXT NOT NULL, `agentModeEnabled` INTEGER NOT NULL, `selectedModelKey` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Messages are keyed by the pair (sessionId, id), so the same message id can appear in
        // different sessions. Deleting a session cascades to its messages only while foreign keys
        // are on, which onOpen sets. Only createdAtMillis, responseGroupId and displayKind may be
        // null.
        SQLiteUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `chat_messages` (`sessionId` TEXT NOT NULL, `id` TEXT NOT NULL, `position` INTEGER NOT NULL, `messageJson` TEXT NOT NULL, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `createdAtMillis` INTEGER, `responseGroupId` TEXT, `displayKind` TEXT, `messageSchemaVersion` INTEGER NOT NULL, `hasUsageStatistics` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `id`), FOREIGN KEY(`sessionId`) REFERENCES `chat_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This unique index rejects a second message at the same position in the same session. For
        // example, two rows with sessionId "s" and position 0 make the insert fail.
        SQLiteUtil.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_messages_sessionId_position` ON `chat_messages` (`sessionId`, `position`)");
        SQLiteUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_chat_messages_sessionId_responseGroupId` ON `chat_messages` (`sessionId`, `responseGroupId`)");
        SQLiteUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_chat_messages_sessionId_author` ON `chat_messages` (`sessionId`, `author`)");
        SQLiteUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_chat_messages_hasUsageStatistics` ON `chat_messages` (`hasUsageStatistics`)");
        // The foreign key spans both columns of the message key. Deleting a session therefore
        // cascades through its messages down to their file refs.
        SQLiteUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `chat_workspace_file_refs` (`sessionId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `messageId`, `path`), FOREIGN KEY(`sessionId`, `messageId`) REFERENCES `chat_messages`(`sessionId`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLiteUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_chat_workspace_file_refs_path` ON `chat_workspace_file_refs` (`path`)");
        // When the referenced session is deleted, currentSessionId becomes NULL rather than the
        // row being removed. For that reason the column is nullable.
        SQLiteUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `chat_state_meta` (`id` TEXT NOT NULL, `currentSessionId` TEXT, `roomMigrationComplete` INTEGER NOT NULL, `workspaceFileRefsComplete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`currentSessionId`) REFERENCES `chat_sessions`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        SQLiteUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_chat_state_meta_currentSessionId` ON `chat_state_meta` (`currentSessionId`)");
        SQLiteUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, however many times this
        // runs.
        SQLiteUtil.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e466aa4e7ee1de5676bbe07f26bb461d')");
    }

    @Override // database.OpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        ParameterChecks.requireParameter("connection", connection);
        // Only the four data tables are dropped. Their indexes go with them in SQLite, and
        // room_master_table is left in place.
        SQLiteUtil.execSql(connection, "DROP TABLE IF EXISTS `chat_sessions`");
        SQLiteUtil.execSql(connection, "DROP TABLE IF EXISTS `chat_messages`");
        SQLiteUtil.execSql(connection, "DROP TABLE IF EXISTS `chat_workspace_file_refs`");
        SQLiteUtil.execSql(connection, "DROP TABLE IF EXISTS `chat_state_meta`");
    }

    @Override // database.OpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        // Nothing runs before a migration apart from the parameter check.
        ParameterChecks.requireParameter("connection", connection);
    }

    @Override // database.OpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        ParameterChecks.requireParameter("connection", connection);
        // SQLite turns foreign key enforcement on per connection and leaves it off by default.
        // Without this line, the CASCADE and SET NULL rules in the schema are not applied.
        SQLiteUtil.execSql(connection, "PRAGMA foreign_keys = ON");
        DatabaseTracker roomDatabase = this.database.getRoomDatabase();
        TriggerTracker invalidationTracker = roomDatabase.invalidationTracker;
        // Throws NullPointerException at this point if the tracker field is null.
        invalidationTracker.getClass();
        QueryStatement prepare = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            prepare.step();
            queryOnly = prepare.readBoolean();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseUtil.closeFinally(prepare, error);
            }
        }
        // On the success path the statement is closed with no error.
        CloseUtil.closeFinally(prepare, null);
        // The tracking table can only be set up on a writable connection.
        if (!queryOnly) {
            // Keeps temporary tables in memory. Recursive triggers let a trigger's own writes fire
            // further triggers.
            SQLiteUtil.execSql(connection, "PRAGMA temp_store = MEMORY");
            SQLiteUtil.execSql(connection, "PRAGMA recursive_triggers = 1");
            // Dropping the log first means each open starts with an empty log, even if an older
            // one exists.
            SQLiteUtil.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (invalidationTracker.tempTablesEnabled) {
                SQLiteUtil.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // With temp tables disabled, removing "TEMP" turns the statement into "CREATE
                // TABLE IF NOT EXISTS ...", so the log becomes an ordinary table. The replace is
                // case-sensitive.
                SQLiteUtil.execSql(connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }
            TrackerState trackerState = invalidationTracker.state;
            ReentrantLock reentrantLock = trackerState.lock;
            // The ready flag is written under the state's own lock, so any code that reads it
            // under the same lock sees the new value.
            reentrantLock.lock();
            try {
                trackerState.ready = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // Waits for any holder of the tracker lock; nothing else runs under it here.
        synchronized (roomDatabase.closeLock) {
        }
    }

    @Override // database.OpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
        // Nothing runs after a migration apart from the parameter check.
        ParameterChecks.requireParameter("connection", connection);
    }

    @Override // database.OpenDelegate
    public final void dropFtsSyncTriggers(SQLiteConnection connection) {
        ParameterChecks.requireParameter("connection", connection);
        // Trigger names are all collected, and the query statement closed, before any DROP runs.
        // This way the schema is not changed while the query over sqlite_master is still stepping.
        MessageList newMessageList = CollectionHelpersKt.newMessageList();
        QueryStatement prepare = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (prepare.step()) {
                newMessageList.add(prepare.getText(0));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseUtil.closeFinally(prepare, error);
            }
        }
        CloseUtil.closeFinally(prepare, null);
        // Iterates over a list built from the collected names. If there are no triggers, the loop
        // returns at once.
        ListIterator listIterator = CollectionHelpersKt.toList(newMessageList).listIterator(0);
        while (true) {
            ObjectIterator objectIterator = (ObjectIterator) listIterator;
            if (!objectIterator.hasNext()) {
                return;
            }
            String str = (String) objectIterator.next();
            // Only triggers whose name starts with the exact prefix are dropped, since the match
            // is case-sensitive. A trigger named "room_fts_content_sync_x" is dropped, while one
            // named "my_trigger" is kept.
            if (StringsKt.startsWith(str, "room_fts_content_sync_", false)) {
                SQLiteUtil.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override // database.OpenDelegate
    public final ParserOptions onValidateSchema(SQLiteConnection connection) {
        ParameterChecks.requireParameter("connection", connection);
        // For each column, the first argument gives its place in the primary key (1, 2, 3 for
        // composite keys) and 0 for non-key columns. The boolean is true exactly for the NOT NULL
        // columns of the DDL.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
        linkedHashMap.put("title", new TableInfoColumn(0, 1, "title", "TEXT", null, true));
        linkedHashMap.put("preview", new TableInfoColumn(0, 1, "preview", "TEXT", null, true));
        linkedHashMap.put("hasCustomTitle", new TableInfoColumn(0, 1, "hasCustomTitle", "INTEGER", null, true));
        linkedHashMap.put("selectedSkillIdsJson", new TableInfoColumn(0, 1, "selectedSkillIdsJson", "TEXT", null, true));
        linkedHashMap.put("activeSkillsJson", new TableInfoColumn(0, 1, "activeSkillsJson", "TEXT", null, true));
        linkedHashMap.put("activeMcpServerIdsJson", new TableInfoColumn(0, 1, "activeMcpServerIdsJson", "TEXT", null, true));
        linkedHashMap.put("agentModeEnabled", new TableInfoColumn(0, 1, "agentModeEnabled", "INTEGER", null, true));
        linkedHashMap.put("selectedModelKey", new TableInfoColumn(0, 1, "selectedModelKey", "TEXT", null, true));
        linkedHashMap.put("sortOrder", new TableInfoColumn(0, 1, "sortOrder", "INTEGER", null, true));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // chat_sessions declares no foreign keys and no indexes, so both sets are empty. The table
        // read from the database must report none as well.
        TableInfo tableInfo = new TableInfo("chat_sessions", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableInfo readTableInfo = CollectionHelpersKt.readTableInfo(connection, "chat_sessions");
        // The tables are checked in order, and the first mismatch returns a failure whose message
        // shows both layouts. Tables after that one are not checked.
        if (!tableInfo.equals(readTableInfo)) {
            return new ParserOptions("chat_sessions(com.zhousl.aether.data.chatdb.ChatSessionEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + readTableInfo, false);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("sessionId", new TableInfoColumn(1, 1, "sessionId", "TEXT", null, true));
        linkedHashMap2.put("id", new TableInfoColumn(2, 1, "id", "TEXT", null, true));
        linkedHashMap2.put("position", new TableInfoColumn(0, 1, "position", "INTEGER", null, true));
        linkedHashMap2.put("messageJson", new TableInfoColumn(0, 1, "messageJson", "TEXT", null, true));
        linkedHashMap2.put("author", new TableInfoColumn(0, 1, "author", "TEXT", null, true));
        linkedHashMap2.put("text", new TableInfoColumn(0, 1, "text", "TEXT", null, true));
        linkedHashMap2.put("createdAtMillis", new TableInfoColumn(0, 1, "createdAtMillis", "INTEGER", null, false));
        linkedHashMap2.put("responseGroupId", new TableInfoColumn(0, 1, "responseGroupId", "TEXT", null, false));
        linkedHashMap2.put("displayKind", new TableInfoColumn(0, 1, "displayKind", "TEXT", null, false));
        linkedHashMap2.put("messageSchemaVersion", new TableInfoColumn(0, 1, "messageSchemaVersion", "INTEGER", null, true));
        linkedHashMap2.put("hasUsageStatistics", new TableInfoColumn(0, 1, "hasUsageStatistics", "INTEGER", null, true));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        // The arguments are in the order referenced table, ON DELETE action, ON UPDATE action,
        // local columns, referenced columns. This matches ON DELETE CASCADE and ON UPDATE NO
        // ACTION in the DDL.
        linkedHashSet3.add(new TableInfoForeignKey("chat_sessions", "CASCADE", "NO ACTION", CollectionHelpersKt.columnListOf("sessionId"), CollectionHelpersKt.columnListOf("id")));
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // Of all the expected indexes, only the position index is marked unique, matching CREATE
        // UNIQUE INDEX. Each column is expected in ascending order.
        linkedHashSet4.add(new TableInfoIndex("index_chat_messages_sessionId_position", true, CollectionHelpersKt.columnListOfAll(new String[]{"sessionId", "position"}), CollectionHelpersKt.columnListOfAll(new String[]{"ASC", "ASC"})));
        linkedHashSet4.add(new TableInfoIndex("index_chat_messages_sessionId_responseGroupId", false, CollectionHelpersKt.columnListOfAll(new String[]{"sessionId", "responseGroupId"}), CollectionHelpersKt.columnListOfAll(new String[]{"ASC", "ASC"})));
        linkedHashSet4.add(new TableInfoIndex("index_chat_messages_sessionId_author", false, CollectionHelpersKt.columnListOfAll(new String[]{"sessionId", "author"}), CollectionHelpersKt.columnListOfAll(new String[]{"ASC", "ASC"})));
        linkedHashSet4.add(new TableInfoIndex("index_chat_messages_hasUsageStatistics", false, CollectionHelpersKt.columnListOf("hasUsageStatistics"), CollectionHelpersKt.columnListOf("ASC")));
        TableInfo tableInfo2 = new TableInfo("chat_messages", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo readTableInfo2 = CollectionHelpersKt.readTableInfo(connection, "chat_messages");
        if (!tableInfo2.equals(readTableInfo2)) {
            return new ParserOptions("chat_messages(com.zhousl.aether.data.chatdb.ChatMessageEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + readTableInfo2, false);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("sessionId", new TableInfoColumn(1, 1, "sessionId", "TEXT", null, true));
        linkedHashMap3.put("messageId", new TableInfoColumn(2, 1, "messageId", "TEXT", null, true));
        linkedHashMap3.put("path", new TableInfoColumn(3, 1, "path", "TEXT", null, true));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        // Maps messageId in this table to id in chat_messages, paired position by position with
        // sessionId.
        linkedHashSet5.add(new TableInfoForeignKey("chat_messages", "CASCADE", "NO ACTION", CollectionHelpersKt.columnListOfAll(new String[]{"sessionId", "messageId"}), CollectionHelpersKt.columnListOfAll(new String[]{"sessionId", "id"})));
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        linkedHashSet6.add(new TableInfoIndex("index_chat_workspace_file_refs_path", false, CollectionHelpersKt.columnListOf("path"), CollectionHelpersKt.columnListOf("ASC")));
        TableInfo tableInfo3 = new TableInfo("chat_workspace_file_refs", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableInfo readTableInfo3 = CollectionHelpersKt.readTableInfo(connection, "chat_workspace_file_refs");
        if (!tableInfo3.equals(readTableInfo3)) {
            return new ParserOptions("chat_workspace_file_refs(com.zhousl.aether.data.chatdb.ChatWorkspaceFileRefEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + readTableInfo3, false);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
        linkedHashMap4.put("currentSessionId", new TableInfoColumn(0, 1, "currentSessionId", "TEXT", null, false));
        linkedHashMap4.put("roomMigrationComplete", new TableInfoColumn(0, 1, "roomMigrationComplete", "INTEGER", null, true));
        linkedHashMap4.put("workspaceFileRefsComplete", new TableInfoColumn(0, 1, "workspaceFileRefsComplete", "INTEGER", null, true));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        // Expects SET NULL on delete, matching the DDL for currentSessionId.
        linkedHashSet7.add(new TableInfoForeignKey("chat_sessions", "SET NULL", "NO ACTION", CollectionHelpersKt.columnListOf("currentSessionId"), CollectionHelpersKt.columnListOf("id")));
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        linkedHashSet8.add(new TableInfoIndex("index_chat_state_meta_currentSessionId", false, CollectionHelpersKt.columnListOf("currentSessionId"), CollectionHelpersKt.columnListOf("ASC")));
        TableInfo tableInfo4 = new TableInfo("chat_state_meta", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableInfo readTableInfo4 = CollectionHelpersKt.readTableInfo(connection, "chat_state_meta");
        if (!tableInfo4.equals(readTableInfo4)) {
            return new ParserOptions("chat_state_meta(com.zhousl.aether.data.chatdb.ChatStateMetaEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + readTableInfo4, false);
        }
        // Success is reported with a null message and true once all four tables match.
        return new ParserOptions((String) null, true);
    }
}
