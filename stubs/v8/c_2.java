// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shortened name v8.c_2): v is invokeSuspend, d is getContext.
package v8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object v(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return v(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    /** Throws a checked exception from Kotlin-called code unchanged, as Kotlin itself does. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public final CoroutineContext d() {
        return getContext();
    }
}
