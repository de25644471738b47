/*
 * Carries a lookup Map, enabled and resolved lists, an iterator and counters for a resumable
 * AgentSession.resolveEnabledSkills call; v stores the resumed value, sets the sign bit of label
 * and calls it again.
 */
package app.agent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapContinuation extends v8.c_2 {
    public Map lookup;
    public List enabled;
    public List resolved;
    public Iterator iterator;
    public int index;
    public int total;
    public Object result;
    public int label;
    public final AgentSession session;

    public MapContinuation(AgentSession session, v8.c_2 completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.session.resolveEnabledSkills(null, this);
    }
}
