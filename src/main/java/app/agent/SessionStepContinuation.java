package app.agent;

import app.chat.CacheKeyFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import coroutines.ContinuationFrame;

public final class SessionStepContinuation extends ContinuationFrame {
    public CacheKeyFactory session;
    public int label;
    public final SessionManager sessionManager;
    public MutableStateFlow toolSet;
    public Object result;

    public SessionStepContinuation(SessionManager sessionManager, ContinuationFrame c) {
        super(c);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells advance to resume from this frame instead of starting a new
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.sessionManager.advance(null, this);
    }
}
