/*
 * Carries the resumed result and label for a suspended SettingsFlowFunction.invoke; v stores the
 * value, sets label's sign bit and calls invoke with null and itself.
 */
package app.agent;

import app.retry.SettingsFlowFunction;

public final class SettingsFlowContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final SettingsFlowFunction function;

    public SettingsFlowContinuation(SettingsFlowFunction function, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
