// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shortened name v8.i_2): s is create, v is invokeSuspend.
package v8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation s(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    public abstract Object v(Object result) throws Exception;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return s(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return v(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }
}
