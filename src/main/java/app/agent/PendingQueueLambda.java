package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Two bodies share this class and caseId picks one. For case 0, first must be an SessionState and
 * second an AgentSession. For any other case, first must be an s.b_2 and second can be any value.
 */
public final class PendingQueueLambda extends v8.i_2 implements d9.c_2 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public PendingQueueLambda(Object obj, Object obj2, kotlin.coroutines.Continuation continuation, int i) {
        super(1, continuation);
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.caseId;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        switch (i) {
            case 0:
                // Each call runs on a fresh instance bound to the passed continuation, so the
                // captured values are reused and caseId is kept.
                PendingQueueLambda pendingQueueLambda = new PendingQueueLambda((SessionState) this.first, (AgentSession) this.second, continuation, 0);
                o8.o_2 emptyResult = o8.o_2.a;
                pendingQueueLambda.v(emptyResult);
                return emptyResult;
            default:
                PendingQueueLambda pendingQueueLambda2 = new PendingQueueLambda((s.b_2) this.first, this.second, continuation, 1);
                o8.o_2 emptyResult2 = o8.o_2.a;
                pendingQueueLambda2.v(emptyResult2);
                return emptyResult2;
        }
    }

    @Override
    public final Object v(Object obj) {
        switch (this.caseId) {
            case 0:
                o8.o_2 emptyResult = o8.o_2.a;
                Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.b0(obj);
                // Once the inner state is closed, the session state is left untouched.
                if (!((SessionState) this.first).cancelled) {
                    ((AgentSession) this.second).updateSessionState(state -> (SessionExecutionState) new ChatStoreQueries(2).invoke(state), ((SessionState) this.first).sessionId);
                }
                return emptyResult;
            default:
                Object suspendMarker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.b0(obj);
                s.b_2 target = (s.b_2) this.first;
                s.b_2.b(target);
                // Computes the new value once and writes it to both held states.
                Object compute = s.b_2.a(target, this.second);
                target.c.J.setValue(compute);
                target.e.setValue(compute);
                return o8.o_2.a;
        }
    }
}
