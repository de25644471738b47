/*
 * Continuation for SessionManager.syncSessions. On resume it stores the result, sets label's sign
 * bit and re-enters syncSessions. v declares RemoteException, so a RemoteException from that call
 * can pass straight through.
 */
package app.agent;

import android.os.RemoteException;

import v8.c_2;

public final class RemoteContinuation extends c_2 {
    public int I$0;
    public int I$1;
    public int I$2;
    public ManagedSession L$0;
    public kotlinx.coroutines.flow.MutableStateFlow L$1;
    public int label;
    public Object result;
    public final SessionManager this$0;

    public RemoteContinuation(SessionManager manager, c_2 completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object v(Object obj) throws RemoteException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSessions(null, this);
    }
}
