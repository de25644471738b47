/*
 * Suspension frame for ChatSessionRepository.queryPathsForMessages. It keeps that loop's label,
 * collection, iterator, count and index between resumptions. v stores the resumed value, sets
 * resumeLabel's sign bit and re-enters the method with null arguments and this frame.
 */
package app.agent;

import java.util.Collection;
import java.util.Iterator;

public final class ForEachContinuation extends v8.c_2 {
    public String label;
    public Collection items;
    public Iterator iterator;
    public int count;
    public int index;
    public Object result;
    public int resumeLabel;
    public final ChatSessionRepository owner;

    public ForEachContinuation(ChatSessionRepository chatSessionRepository, v8.c_2 completion) {
        super(completion);
        this.owner = chatSessionRepository;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ChatSessionRepository.queryPathsForMessages(this.owner, null, null, this);
    }
}
