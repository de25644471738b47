/*
 * Holds executeStreaming's state between suspensions: its label, last result and a host reference.
 * Each resumption through v stores the result and calls executeStreaming again, passing nulls for
 * its three arguments and this object as the continuation.
 */
package app.alpine;

import org.json.JSONException;

/** Continuation for {@link ShellToolHandler#executeStreaming}. */
public final class PrepareContinuation extends v8.c_2 {

    public final ShellToolHandler owner;
    public int label;
    public Object result;
    public AlpineHost host;

    public PrepareContinuation(ShellToolHandler owner, v8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object $result) throws JSONException {
        this.result = $result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeStreaming(null, null, null, this);
    }
}
