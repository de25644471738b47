/*
 * Carries the suspended state of ShellToolHandler.runInTermux between suspension points, in fields
 * for the label, the last result and handler and host references. Resuming through v re-enters
 * runInTermux with null as its first argument and this object as the continuation.
 */
package app.alpine;

import org.json.JSONException;

/** Continuation for {@link ShellToolHandler#runInTermux}. */
public final class LockContinuation extends v8.c_2 {

    public final ShellToolHandler owner;
    public int label;
    public Object result;
    public ShellToolHandler owner2;
    public AlpineHost host;
    public AlpineHost host2;
    public ShellToolHandler handler;

    public LockContinuation(ShellToolHandler owner, v8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object $result) throws JSONException {
        this.result = $result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runInTermux(null, this);
    }
}
