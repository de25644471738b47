/*
 * Function object that takes a ReasoningTrace and returns a new trace with one extra summary
 * chunk, built from a session id, a label and start and end times.
 */
package app.agent;

import app.chat.ReasoningSummaryChunk;
import app.chat.ReasoningTrace;
import kotlin.collections.CollectionsKt;
import checks.Checks;
import functions.Fn1;

public final class TraceEnrichFunction implements Fn1 {
    public final String sessionId;
    public final long endedAtMillis;
    public final long startedAtMillis;
    public final String label;

    public TraceEnrichFunction(String sessionId, String label, long startedAtMillis, long endedAtMillis) {
        this.sessionId = sessionId;
        this.label = label;
        this.startedAtMillis = startedAtMillis;
        this.endedAtMillis = endedAtMillis;
    }

    @Override
    public final Object invoke(Object o) {
        // Any input that is not a ReasoningTrace fails the cast with ClassCastException before the
        // null check runs.
        ReasoningTrace trace = (ReasoningTrace) o;
        Checks.checkNotNullParameter("trace", trace);
        // CollectionsKt.plus returns a new list with the chunk appended, leaving trace.chunks
        // itself unchanged; that list is passed to copy$default in place of the chunks.
        return ReasoningTrace.copy$default(trace, null, (java.util.ArrayList) CollectionsKt.plus(trace.chunks, new ReasoningSummaryChunk(this.sessionId, null, this.label, true, this.startedAtMillis, this.endedAtMillis, 6)), null, null, null, 123);
    }
}
