/*
 * Holds two strings in L$0 and L$1 across a suspension of SessionManager.resumeNavigation. v
 * stores the resumed value, sets the sign bit of label, and re-enters with two nulls and this
 * object.
 */
package app.agent;

// Suspend state of SessionManager.resumeNavigation.
public final class NavigationContinuation extends v8.c_2 {

    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public NavigationContinuation(SessionManager sessionManager, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeNavigation(null, null, this);
    }
}
