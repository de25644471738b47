/*
 * Carries an AgentConfig and an id for a resumable Pipeline.run call; the resumed value is kept in
 * obj rather than in a result field.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowStepContinuation extends v8.c_2 {
    public AgentConfig flow;
    public String id;
    public Object obj;
    public final Pipeline pipeline;
    public int label;

    public FlowStepContinuation(Pipeline pipeline, v8.c_2 completion) {
        super(completion);
        this.pipeline = pipeline;
    }

    @Override
    public final Object v(Object obj2) {
        this.obj = obj2;
        this.label |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return from run is passed through unchanged, and any other result
        // is wrapped in a new o8.j_2.
        Object result = this.pipeline.run(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new o8.j_2(result);
    }
}
