/*
 * Resumes SessionManager.sendPendingIntent: it stores the resumed value, sets the sign bit of
 * label, and calls back in with itself as the continuation. action, flags, request and token are
 * only declared here. The call may throw the PendingIntent and remote exceptions that
 * invokeSuspend declares.
 */
package app.agent;

import android.app.PendingIntent;
import android.os.RemoteException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingIntentContinuation extends ContinuationImpl {
    public String action;
    public int flags;
    public Object result;
    public int label;
    public final SessionManager owner;
    public AgentConfig request;
    public String token;

    public PendingIntentContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PendingIntent.CanceledException, RemoteException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionManager.sendPendingIntent(this.owner, null, null, this);
    }
}
