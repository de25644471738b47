/*
 * Suspension state for AlpineRuntime.stepG, holding only the label and last result, both declared
 * after v. Resuming through v records the result and calls stepG again with null and this
 * continuation.
 */
package app.alpine;

import org.json.JSONException;

/** Continuation for {@link AlpineRuntime#stepG}. */
public final class StepGContinuation extends v8.c_2 {

    public final AlpineRuntime host;

    public StepGContinuation(AlpineRuntime host, v8.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object v(Object $result) throws JSONException {
        this.result = $result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.host.stepG(null, this);
    }

    public Object result;
    public int label;
}
