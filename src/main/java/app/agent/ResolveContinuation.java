/*
 * Holds a ResolveInput in L$0 and a ResolveState in L$1 across a suspension. v stores the resumed
 * value, sets the sign bit of label, and calls the static SessionManager.resolveSessions with the
 * manager, null and this object.
 */
package app.agent;

import org.json.JSONException;

// Suspend state of SessionManager.resolveSessions.
public final class ResolveContinuation extends v8.c_2 {

    public ResolveInput L$0;
    public ResolveState L$1;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public ResolveContinuation(SessionManager sessionManager, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object v(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SessionManager.resolveSessions(this.this$0, null, this);
    }
}
