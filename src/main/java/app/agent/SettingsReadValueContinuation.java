/*
 * A resumption frame for SettingsRepository.readValue. When resumed, it stores the delivered
 * value, sets the sign bit of stateFlags and calls readValue again with itself. It passes the
 * suspension marker through and wraps any other result in o8.j_2.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class SettingsReadValueContinuation extends v8.c_2 {

    public Object result;
    public int stateFlags;
    public final SettingsRepository owner;

    public SettingsReadValueContinuation(SettingsRepository owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object result = this.owner.readValue(null, this);
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == coroutineSuspended ? coroutineSuspended : new o8.j_2(result);
    }
}
