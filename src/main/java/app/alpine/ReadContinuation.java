/*
 * Keeps readFromRun's label, last result and handler and host references across suspensions. On
 * resumption, v records the incoming result and re-enters readFromRun with null for both
 * arguments, passing itself as the continuation.
 */
package app.alpine;

import org.json.JSONException;

/** Continuation for {@link ShellToolHandler#readFromRun}. */
public final class ReadContinuation extends v8.c_2 {

    public final ShellToolHandler owner;
    public Object result;
    public int label;
    public ShellToolHandler owner2;
    public AlpineHost host;
    public ShellToolHandler handler;

    public ReadContinuation(ShellToolHandler owner, v8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object $result) throws JSONException {
        this.result = $result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFromRun(null, null, this);
    }

}
