package com.zhousl.aether.data.chatdb

import app.chat.db.ChatRepository
import app.database.AppDatabase

/**
 * The chat history database: sessions, messages, workspace file refs and the state row.
 * One instance is shared by the process; ChatSessionRepository builds it on first use.
 */
abstract class ChatHistoryDatabase : AppDatabase() {
    abstract fun chatRepository(): ChatRepository

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: ChatHistoryDatabase? = null
    }
}
