/*
 * Continuation for b_2.y. On resume it stores the result, sets label's sign bit and calls y again
 * with itself; a non-suspended result comes back wrapped in o8.j_2.
 */
package app.agent;

import d2.b_2;
import o8.j_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import v8.c_2;

public final class BatchContinuation extends c_2 {
    public int label;
    public Object result;
    public final b_2 this$0;

    public BatchContinuation(b_2 owner, c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result$kotlin$iv = this.this$0.y(null, null, this);
        if (result$kotlin$iv == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result$kotlin$iv;
        }
        return new j_2(result$kotlin$iv);
    }
}
