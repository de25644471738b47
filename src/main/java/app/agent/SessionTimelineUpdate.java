/*
 * Function object whose j method maps a SessionExecutionState to an updated copy; kind picks one
 * of two updates. Kind 0 captures a reasoning id and stamps a completion time on matching
 * Reasoning blocks among the pending response blocks, rebuilding that list in its original order.
 * Any other kind captures a SessionState and starts a fresh state for its sessionId with empty
 * lists, empty strings and this update's timestamp.
 */
package app.agent;

import app.chat.ContentBlock;
import app.chat.Reasoning;
import app.chat.ReasoningTrace;
import java.util.ArrayList;

public final class SessionTimelineUpdate implements d9.c_2 {
    public final int kind;
    public final Object captured;
    public final long timestamp;

    public SessionTimelineUpdate(int kind, long timestamp, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.timestamp = timestamp;
    }

    @Override
    public final Object j(Object obj) {
        ContentBlock contentBlockWithTrace;
        switch (this.kind) {
            case 0: {
                String reasoningId = (String) this.captured;
                SessionExecutionState sessionExecutionState = (SessionExecutionState) obj;
                e9.k.e("current", sessionExecutionState);
                Iterable iterable = sessionExecutionState.pendingResponseBlocks;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ContentBlock block : (Iterable<ContentBlock>) iterable) {
                    if (block instanceof Reasoning) {
                        Reasoning reasoning = (Reasoning) block;
                        if (e9.k.a(reasoning.id, reasoningId)) {
                            ReasoningTrace reasoningTrace = reasoning.trace;
                            Long completedAt = reasoningTrace.completedAtMillis;
                            // An existing completedAtMillis is kept, and only a null one is filled
                            // from this.timestamp, so applying the update twice does not move the
                            // time. The loop does not stop at the first match, so every block with
                            // the id is updated.
                            contentBlockWithTrace = Reasoning.withTrace(reasoning, ReasoningTrace.copy$default(reasoningTrace, null, null, null, null, completedAt != null ? completedAt.longValue() : this.timestamp, 63));
                            block = contentBlockWithTrace;
                        }
                    }
                    arrayList.add(block);
                }
                return SessionExecutionState.copy(sessionExecutionState, null, null, arrayList, null, null, null, null, null, 503);
            }
            default: {
                SessionState sessionState = (SessionState) this.captured;
                SessionExecutionState it = (SessionExecutionState) obj;
                e9.k.e("it", it);
                String sessionId = sessionState.sessionId;
                Long timestampValue = Long.valueOf(this.timestamp);
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                // The same shared empty list fills both list arguments, and three string arguments
                // become empty.
                return SessionExecutionState.copy(it, sessionId, emptyList, emptyList, "", "", "", null, timestampValue, 128);
            }
        }
    }
}
