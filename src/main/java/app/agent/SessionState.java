/*
 * Mutable per-session state for an agent run: status flags, id counters, the current block's
 * result fields, the message list and two pending queues. Only setMessages, and addMessages
 * through it, take the lock; other fields are read and written directly.
 */
package app.agent;

import checks.Checks;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.ArrayDeque;

public final class SessionState {
    public volatile boolean active;
    public String blockId;
    public volatile kotlinx.coroutines.Job job;
    public volatile boolean pausing;
    public volatile boolean stopped;
    public volatile boolean cancelled;
    public long lastUpdate;
    public List messages;
    public long nextMessageSeq;
    public long nextSummarySeq;
    public int pendingCount;
    public String resultText;
    public boolean streaming;
    public long startTime;
    public final Object lock;
    public final ArrayDeque pendingBlocks;
    public final ArrayDeque pendingEvents;
    public final String sessionId;

    public SessionState(String sessionId) {
        Checks.checkNotNull("sessionId", sessionId);
        this.sessionId = sessionId;
        this.lock = new Object();
        this.pendingBlocks = new ArrayDeque();
        this.pendingEvents = new ArrayDeque();
        // Messages start as the shared empty Kotlin list rather than null.
        this.messages = EmptyList.INSTANCE;
    }

    public final boolean isActive() {
        return active;
    }
    public final String getSessionId() {
        return sessionId;
    }
    public final String nextId(String prefix) {
        // Post-increment uses the current counter and then advances it: with prefix "msg", session
        // "s1" and counter 0, this returns "msg-s1-0" and leaves the counter at 1.
        long seq = nextMessageSeq++;
        return prefix + "-" + sessionId + "-" + seq;
    }
    public final String summaryId(String blockId) {
        Checks.checkNotNull("blockId", blockId);
        // Summary ids use their own counter, separate from message ids.
        return blockId + "-summary-" + nextSummarySeq++;
    }
    public final void setMessages(List messages) {
        Checks.checkNotNull("messages", messages);
        synchronized (lock) {
            this.messages = messages;
        }
    }

    /**
     * This replaces the whole list, exactly like setMessages; nothing is appended.
     */
    public final void addMessages(List messages) {
        setMessages(messages);
    }

    public final void cancel() {
        cancelled = true;
    }
    /**
     * Resets the per-block result fields for a new block; the queues, messages, counters and
     * status flags keep their values.
     */
    public final void startBlock(String blockId, long startTime) {
        Checks.checkNotNull("blockId", blockId);
        this.blockId = blockId;
        this.resultText = null;
        this.streaming = false;
        this.pendingCount = 0;
        this.startTime = startTime;
    }
}
