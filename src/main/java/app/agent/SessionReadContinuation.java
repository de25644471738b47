/*
 * Carries a SessionManager for a resumable SessionManager.read call; v stores the resumed value,
 * sets the sign bit of label and calls read with null and this object.
 */
package app.agent;

public final class SessionReadContinuation extends v8.c_2 {
    public SessionManager session;
    public final SessionManager manager;
    public int label;
    public Object result;

    public SessionReadContinuation(SessionManager manager, v8.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.read(null, this);
    }
}
