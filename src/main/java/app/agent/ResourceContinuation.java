/*
 * Suspended state for SettingsFlowFunction.invoke. It saves the resumed value, marks the label,
 * and re-enters invoke with a null first argument and itself, returning whatever invoke returns.
 */
package app.agent;

import app.retry.SettingsFlowFunction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceContinuation extends ContinuationImpl {
    public final SettingsFlowFunction function;
    public Object result;
    public int label;

    public ResourceContinuation(SettingsFlowFunction settingsFlowFunction, kotlin.coroutines.Continuation suspendContinuation) {
        super(suspendContinuation);
        this.function = settingsFlowFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
