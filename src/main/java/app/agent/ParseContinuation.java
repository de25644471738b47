/*
 * Suspension frame for SessionManager.parse that keeps a text, a flag and an int between
 * resumptions. v stores the resumed value, sets the label's sign bit and calls parse again with
 * null arguments and this frame.
 */
package app.agent;

import org.json.JSONException;

public final class ParseContinuation extends v8.c_2 {
    public String text;
    public boolean flag;
    public int name;
    public Object result;
    public int label;
    public final SessionManager owner;

    public ParseContinuation(SessionManager sessionManager, v8.c_2 completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionManager.parse(this.owner, null, null, this);
    }
}
