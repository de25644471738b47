// Stand-in for kotlinx.coroutines BuildersKt / CoroutineScopeKt / DelayKt (shortened name o9.d0_2).
package o9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public final class d0_2 {
    private d0_2() {
    }

    /** The blocks cast their receiver to b0_2; a library scope is handed on as a t9.e_2 over its context. */
    static Function2 scoped(Function2 block) {
        return (scope, continuation) -> block.invoke(scope instanceof b0_2 ? scope
                : new t9.e_2(((CoroutineScope) scope).getCoroutineContext()), continuation);
    }

    /** launch$default: bit 1 of mask leaves the context out, bit 2 the start. */
    public static Job u(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, st, scoped(block));
    }

    /** withContext. */
    public static Object D(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, scoped(block), continuation);
    }

    /** coroutineScope. */
    public static Object h(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(scoped(block), continuation);
    }

    /** delay. */
    public static Object i(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
