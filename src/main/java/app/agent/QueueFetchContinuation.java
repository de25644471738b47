/*
 * Suspension frame for QueueStore.fetch. On resumption, v re-enters fetch with this frame. It
 * returns COROUTINE_SUSPENDED unchanged and wraps any other outcome in a new o8.j_2.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QueueFetchContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final QueueStore store;

    public QueueFetchContinuation(QueueStore queueStore, v8.c_2 completion) {
        super(completion);
        this.store = queueStore;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.store.fetch(null, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new o8.j_2(outcome);
    }
}
