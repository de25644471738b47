/*
 * Carries an Integer count and a SessionManager for a resumable SessionManager.loadCount call; v
 * records the resumed value, sets the sign bit of label and calls loadCount again.
 */
package app.agent;

public final class IntegerContinuation extends v8.c_2 {
    public Integer count;
    public SessionManager session;
    public final SessionManager manager;
    public int label;
    public Object result;

    public IntegerContinuation(SessionManager manager, v8.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadCount(null, null, this);
    }
}
