/*
 * Continuation for b2_2.R. On resume it stores the result, sets label's sign bit and calls R with
 * itself. A suspension marker is returned as is; any other result is wrapped in o8.j_2.
 */
package app.agent;

import a2.b2_2;
import o8.j_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import v8.c_2;

public final class ResultWrappingContinuation extends c_2 {
    public int label;
    public Object result;
    public final b2_2 this$0;

    public ResultWrappingContinuation(b2_2 owner, c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result$kotlin$iv = this.this$0.R(null, null, this);
        if (result$kotlin$iv == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result$kotlin$iv;
        }
        return new j_2(result$kotlin$iv);
    }
}
