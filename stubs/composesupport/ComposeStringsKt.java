// Stand-in for kotlin.ResultKt.createFailure and kotlinx.coroutines.BuildersKt.withContext under the invented name composesupport.ComposeStringsKt.
package composesupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class ComposeStringsKt {
    public static Object createFailure(Throwable exception) {
        return s1.c_2.m(exception);
    }

    public static Object withContext(Object context, Object block, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, continuation);
    }
}
