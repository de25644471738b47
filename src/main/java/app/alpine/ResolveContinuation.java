/*
 * Suspension state for ShellToolHandler.execute, made up of the label, last result, an owner copy
 * and a host. v saves the result, sets the label's sign bit and calls execute again with three
 * nulls and this continuation.
 */
package app.alpine;

import org.json.JSONException;

/** Continuation for {@link ShellToolHandler#execute}. */
public final class ResolveContinuation extends v8.c_2 {

    public final ShellToolHandler owner;
    public Object result;
    public ShellToolHandler owner2;
    public AlpineHost host;
    public int label;

    public ResolveContinuation(ShellToolHandler owner, v8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object $result) throws JSONException {
        this.result = $result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
