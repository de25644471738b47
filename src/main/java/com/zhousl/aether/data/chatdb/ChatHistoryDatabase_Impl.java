package com.zhousl.aether.data.chatdb;

import app.chat.db.ChatDatabaseOpenDelegate;
import app.chat.db.ChatRepository;
import app.mcp.ProviderFactory;

import database.OpenDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

import tracking.DatabaseTracker;

/** The generated side of ChatHistoryDatabase: its open delegate and its one DAO, built on first use. */
public final class ChatHistoryDatabase_Impl extends ChatHistoryDatabase {
    private final Lazy _chatRepository = LazyKt.lazy(new ProviderFactory(6, this));

    @Override
    protected OpenDelegate createOpenDelegate() {
        return new ChatDatabaseOpenDelegate(this);
    }

    @Override
    public ChatRepository chatRepository() {
        return (ChatRepository) _chatRepository.getValue();
    }

    public DatabaseTracker getRoomDatabase() {
        return this;
    }
}
