/*
 * Continuation for SessionManager.advance, with fields for a CacheKeyFactory, a MutableStateFlow
 * and the resumed value. Resuming records the value, sets label's sign bit and calls advance with
 * null and itself.
 */
package app.agent;

import app.chat.CacheKeyFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStepContinuation extends ContinuationImpl {
    public CacheKeyFactory session;
    public int label;
    public final SessionManager sessionManager;
    public MutableStateFlow toolSet;
    public Object result;

    public SessionStepContinuation(SessionManager sessionManager, ContinuationImpl c) {
        super(c);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value returned by advance, whether a result or the suspension marker, is passed back
        // unwrapped.
        return this.sessionManager.advance(null, this);
    }
}
