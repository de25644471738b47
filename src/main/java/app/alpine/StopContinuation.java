package app.alpine;

import org.json.JSONException;

/** Continuation for {@link ShellToolHandler#writeToRun}, also passed to {@link AlpineHost#stopRun}. */
public final class StopContinuation extends v8.c_2 {

    public final ShellToolHandler owner;
    public Object result;
    public int label;
    public ShellToolHandler owner2;
    public AlpineHost host;
    public ShellToolHandler handler;

    public StopContinuation(ShellToolHandler owner, v8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object $result) throws JSONException {
        this.result = $result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // This object is also handed to AlpineHost.stopRun. The null arguments are placeholders,
        // and writeToRun resumes from the fields saved here.
        return this.owner.writeToRun(null, null, this);
    }
}
