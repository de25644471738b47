/*
 * Suspended state for SettingsRepository.load, with a key slot. On resumption it re-enters load
 * with a null first argument and itself, and returns its result unchanged.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStageContinuation extends ContinuationImpl {
    public final SettingsRepository source;
    public Object result;
    public int label;

    public SecondStageContinuation(SettingsRepository source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }

    public String key;
}
