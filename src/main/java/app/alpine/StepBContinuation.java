/*
 * Saves AlpineRuntime.stepB's label, last result, an assets path string and a JSONObject between
 * suspensions. v stores the new result and re-enters stepB with a null first argument and itself
 * as the continuation.
 */
package app.alpine;

import org.json.JSONObject;

/** Continuation for {@link AlpineRuntime#stepB}. */
public final class StepBContinuation extends v8.c_2 {

    public final AlpineRuntime host;
    public Object result;
    public int label;
    public String assetsPath;
    public JSONObject json;

    public StepBContinuation(AlpineRuntime host, v8.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object v(Object $result) {
        this.result = $result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.host.stepB(null, this);
    }
}
