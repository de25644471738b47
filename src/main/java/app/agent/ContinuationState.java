package app.agent;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Saved state of a suspended UsageApi.collectEntries call; the collections, iterator and counters
 * keep its progress so a resumed call continues from label.
 */
public final class ContinuationState extends v8.c_2 {

    public app.chat.db.ChatRepository target;
    public Map entries;
    public Collection collected;
    public Iterator iterator;
    public app.chat.db.ChatMessageSummaryEntity current;
    public app.chat.ChatMessage usageEntry;
    public Collection destination;
    public int index;
    public int count;
    public Object result;
    public int label;

    public ContinuationState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed before it re-enters the suspend function.
        this.label |= Integer.MIN_VALUE;
        return UsageApi.INSTANCE.collectEntries(null, null, null, this);
    }
}
