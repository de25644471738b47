/*
 * Continuation for the static ChatSessionRepository.queryRefsByPaths, with fields for a
 * collection, its iterator, a size and an index. Resuming stores the incoming value, sets label's
 * sign bit and re-enters queryRefsByPaths with itself.
 */
package app.agent;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionWalkContinuation extends ContinuationImpl {
    public Collection items;
    public int label;
    public Iterator iterator;
    public final ChatSessionRepository processor;
    public Object result;
    public int size;
    public int index;

    public CollectionWalkContinuation(ChatSessionRepository chatSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.processor = chatSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever queryRefsByPaths returns, including the suspension marker, goes back to the
        // caller unwrapped.
        return ChatSessionRepository.queryRefsByPaths(this.processor, null, this);
    }
}
