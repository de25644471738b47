/*
 * Suspended state for DataStoreHolder.processAction. Besides result and label it holds many
 * mutable slots: configs, lists, function objects, text, an index, flags, a count, a timestamp and
 * a generic value. On resumption it saves the value, marks the label, and re-enters processAction,
 * returning whatever it returns.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import d9.Function1;
import d9.Function2;
import java.util.List;
import runtime.Configuration2;

public final class StateContinuation extends ContinuationImpl {
    public AgentConfig agentConfig;
    public Configuration2 config;
    public Configuration2 fallbackConfig;
    public final DataStoreHolder owner;
    public List extras;
    public Function2 block;
    public List items;
    public String name;
    public boolean isEnabled;
    public String text;
    public int index;
    public Function1 selector;
    public Function2 reducer;
    public Function2 combiner;
    public Function1 transform;
    public Function2 handler;
    public Object value;
    public boolean flag;
    public int count;
    public long timestamp;
    public Object result;
    public int label;

    public StateContinuation(DataStoreHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Eleven nulls and one false fill the other parameters, and the continuation goes last.
        return this.owner.processAction(null, null, null, null, null, false, null, null, null, null, null, null, this);
    }
}
