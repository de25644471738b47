/*
 * Carries lists, an AgentConfig, text, three d9.e_2 callbacks, an e9.t_2 counter, an
 * IndexedToolCall, an iterator and counters for a resumable DataStoreHolder.execute call; v
 * records the resumed value and calls execute again.
 */
package app.agent;

import java.util.Iterator;
import java.util.List;

public final class DataStoreExecuteContinuation extends v8.c_2 {
    public List inputs;
    public AgentConfig config;
    public String text;
    public List pending;
    public List completed;
    public List results;
    public d9.e_2 firstCallback;
    public d9.e_2 secondCallback;
    public d9.e_2 thirdCallback;
    public List toolResults;
    public e9.t_2 counter;
    public IndexedToolCall toolCall;
    public Object item;
    public Iterator iterator;
    public int index;
    public int count;
    public boolean flag;
    public Object result;
    public int label;
    public final DataStoreHolder holder;

    public DataStoreExecuteContinuation(DataStoreHolder holder, v8.c_2 completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // execute receives null, 0 and false for its eleven leading parameters and this object as
        // the last one.
        return this.holder.execute(null, null, null, null, null, 0, false, null, null, null, null, this);
    }
}
