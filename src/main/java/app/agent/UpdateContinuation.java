/*
 * Suspend state for SettingsFlowFunction.invoke, built from a kotlin.coroutines.Continuation. v
 * stores the resumed value, sets the sign bit of label while keeping its lower bits, and calls
 * invoke again with null and this object.
 */
package app.agent;

import app.retry.SettingsFlowFunction;

// Suspend state of SettingsFlowFunction.invoke.
public final class UpdateContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final SettingsFlowFunction this$0;

    public UpdateContinuation(SettingsFlowFunction settingsFlowFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = settingsFlowFunction;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
