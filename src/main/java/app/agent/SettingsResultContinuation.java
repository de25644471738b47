/*
 * Resumption state for SettingsRepository.fetchResult: the owner, the resumed result and a flag
 * word.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SettingsResultContinuation extends v8.c_2 {
    public final SettingsRepository owner;
    public Object savedResult;
    public int resumeState;

    public SettingsResultContinuation(SettingsRepository owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.savedResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        // After the sign bit is set, re-enters fetchResult with null and this. The suspension
        // marker passes through unchanged, while any other outcome is wrapped in a new o8.j_2,
        // unlike the sibling continuations, which return their owner's result as is.
        Object outcome = this.owner.fetchResult(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new o8.j_2(outcome);
    }
}
