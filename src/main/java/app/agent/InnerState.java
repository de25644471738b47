package app.agent;

import java.util.List;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

/**
 * State of one running turn loop for a session: the request history, the queues of messages sent
 * while it runs, and the block being streamed. addMessages replaces the whole history rather than
 * appending to it.
 */
public final class InnerState {
    public final String sessionId;
    public final Object lock = new Object();
    public List messages = CollectionsKt.emptyList();
    public final ArrayDeque pendingBlocks = new ArrayDeque();
    public final ArrayDeque pendingEvents = new ArrayDeque();
    public volatile boolean closed;
    public String currentBlockId;
    public int currentBlockWritten;
    public boolean currentBlockStreaming;
    public String activeGroupId;
    public long lastFlush;
    public InnerState canceledBlocks;
    public volatile kotlinx.coroutines.Job pendingJob;
    public long lastUpdate;
    public long nextSeq;

    public InnerState(String sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean isCancelled() {
        return closed;
    }

    public final void addMessages(List messages) {
        synchronized (lock) {
            this.messages = messages;
        }
    }

    public final void setMessages(List messages) {
        addMessages(messages);
    }

    public final String nextItemId(String prefix) {
        return prefix + "-" + sessionId + "-" + nextSeq++;
    }
}
