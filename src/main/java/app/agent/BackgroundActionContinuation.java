/*
 * Backs three coroutine lambdas in one class, chosen by stage. Stages 0 and 1 take a String and
 * stage 2 takes a StreamingStatus, and every stage captures one SessionState and one AgentSession.
 * g casts its two arguments, gets a fresh instance from s and runs v with Unit. In every stage, v
 * does nothing while the target session is active; otherwise it pushes an update for the session's
 * sessionId through AgentSession.updateSessionState. Only stage 0 clears resultText and then emits
 * the updated item with emitPartial.
 */
package app.agent;

import app.agentmode.ActionDispatcher;
import app.chat.ReasoningTrace;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BackgroundActionContinuation extends v8.i_2 implements d9.e_2 {
    public final AgentSession $repository;
    public final SessionState $target;
    /**
     * Argument of the current call, set by s before v runs. It holds a String for stages 0 and 1
     * and a StreamingStatus for any other stage; v casts it back per stage, so a value of the
     * wrong type throws ClassCastException.
     */
    public Object value;
    /**
     * Picks the body that g, s and v run. s passes the literal numbers 0, 1 or 2 to the new
     * instance, so an out-of-range value such as 5 becomes 2 in the derived instance, which still
     * takes the same default branch.
     */
    public final int stage;

    public BackgroundActionContinuation(SessionState sessionState, AgentSession agentSession, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.$target = sessionState;
        this.$repository = agentSession;
    }

    /**
     * The branches differ only in how obj is cast. The value v returns is discarded and Unit is
     * returned, so all of v's work happens inside this call.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                BackgroundActionContinuation backgroundActionContinuation = (BackgroundActionContinuation) s((String) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                backgroundActionContinuation.v(unit);
                return unit;
            case 1:
                BackgroundActionContinuation backgroundActionContinuation2 = (BackgroundActionContinuation) s((String) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                backgroundActionContinuation2.v(unit2);
                return unit2;
            default:
                BackgroundActionContinuation backgroundActionContinuation3 = (BackgroundActionContinuation) s((StreamingStatus) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                backgroundActionContinuation3.v(unit3);
                return unit3;
        }
    }

    /**
     * Builds a new instance on every call instead of storing into this one, so separate
     * invocations never share value; target and repository pass through unchanged.
     */
    @Override
    public final kotlin.coroutines.Continuation s(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.stage) {
            case 0:
                BackgroundActionContinuation backgroundActionContinuation = new BackgroundActionContinuation(this.$target, this.$repository, continuation, 0);
                backgroundActionContinuation.value = obj;
                return backgroundActionContinuation;
            case 1:
                BackgroundActionContinuation backgroundActionContinuation2 = new BackgroundActionContinuation(this.$target, this.$repository, continuation, 1);
                backgroundActionContinuation2.value = obj;
                return backgroundActionContinuation2;
            default:
                BackgroundActionContinuation backgroundActionContinuation3 = new BackgroundActionContinuation(this.$target, this.$repository, continuation, 2);
                backgroundActionContinuation3.value = obj;
                return backgroundActionContinuation3;
        }
    }

    @Override
    public final Object v(Object obj) {
        switch (this.stage) {
            case 0:
                String str = (String) this.value;
                CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                s1.c_2.b0(obj);
                SessionState sessionState = this.$target;
                // Runs only when the session is inactive and the text is non-empty, so an empty
                // string never clears resultText or touches the session.
                if (!sessionState.active && str.length() != 0) {
                    // Nulled before updateSessionState is called, so it stays null whatever the
                    // update does.
                    sessionState.resultText = null;
                    AgentSession agentSession = this.$repository;
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    // The ref starts at the current blockId and is handed to the ChatBlockUpdater.
                    // Whatever element holds after updateSessionState returns decides which item
                    // gets emitted.
                    kotlin.jvm.internal.Ref.ObjectRef mutableRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    mutableRef.element = sessionState.blockId;
                    String str2 = sessionState.sessionId;
                    agentSession.updateSessionState(new ChatBlockUpdater(mutableRef, str, sessionState, jCurrentTimeMillis), str2);
                    String str3 = (String) mutableRef.element;
                    // Nothing is emitted when the ref ends up null or when findSessionItem returns
                    // null for that session and block.
                    if (str3 != null) {
                        ReasoningTrace sessionItem = agentSession.findSessionItem(str2, str3);
                        if (sessionItem != null) {
                            agentSession.emitPartial(sessionState, sessionItem, false);
                        }
                    }
                }
                return unit;
            case 1:
                String str4 = (String) this.value;
                CoroutineSingletons suspendMarker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                s1.c_2.b0(obj);
                SessionState sessionState2 = this.$target;
                // Same guard as stage 0, but resultText is left as it is and the ref is never read
                // back, so no partial emit follows.
                if (!sessionState2.active && str4.length() != 0) {
                    AgentSession agentSession2 = this.$repository;
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    kotlin.jvm.internal.Ref.ObjectRef mutableRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
                    mutableRef2.element = sessionState2.blockId;
                    String str5 = sessionState2.sessionId;
                    // The text goes last in this call, which selects a different ChatBlockUpdater
                    // constructor from the one stage 0 uses.
                    agentSession2.updateSessionState(new ChatBlockUpdater(mutableRef2, sessionState2, jCurrentTimeMillis2, str4), str5);
                }
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                StreamingStatus streamingStatus = (StreamingStatus) this.value;
                CoroutineSingletons suspendMarker3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                s1.c_2.b0(obj);
                // Stage 2 has no empty-input check; every status is applied while the session is
                // inactive.
                if (!this.$target.active) {
                    AgentSession agentSession3 = this.$repository;
                    String str6 = this.$target.sessionId;
                    // The status reaches the session only through this ActionDispatcher, which is
                    // cast to the Function1 that updateSessionState accepts.
                    agentSession3.updateSessionState((kotlin.jvm.functions.Function1) new ActionDispatcher(10, streamingStatus), str6);
                }
                return unit3;
        }
    }
}
