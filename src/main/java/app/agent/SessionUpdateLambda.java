package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SessionUpdateLambda extends v8.i_2 implements d9.e_2 {
    public Object skillContext;
    public final SessionState innerState;
    public final e9.v_2 skillIdsRef;
    public final e9.v_2 skillContextsRef;
    public final AgentSession session;
    public final List contextItems;

    public SessionUpdateLambda(SessionState innerState, e9.v_2 skillIdsRef, e9.v_2 skillContextsRef, AgentSession session, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.innerState = innerState;
        this.skillIdsRef = skillIdsRef;
        this.skillContextsRef = skillContextsRef;
        this.session = session;
        this.contextItems = list;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SessionUpdateLambda sessionUpdateLambda = (SessionUpdateLambda) s((ActiveSkillContext) obj, (kotlin.coroutines.Continuation) obj2);
        o8.o_2 emptyResult = o8.o_2.a;
        sessionUpdateLambda.v(emptyResult);
        return emptyResult;
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object obj, kotlin.coroutines.Continuation continuation) {
        SessionUpdateLambda sessionUpdateLambda = new SessionUpdateLambda(this.innerState, this.skillIdsRef, this.skillContextsRef, this.session, this.contextItems, continuation);
        sessionUpdateLambda.skillContext = obj;
        return sessionUpdateLambda;
    }

    @Override
    public final Object v(Object obj) {
        o8.o_2 emptyResult = o8.o_2.a;
        ActiveSkillContext skillContext = (ActiveSkillContext) this.skillContext;
        Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        s1.c_2.b0(obj);
        // A cancelled session leaves both references and the store untouched.
        if (this.innerState.cancelled) {
            return emptyResult;
        }
        e9.v_2 idsRef = this.skillIdsRef;
        // The id list is replaced rather than changed in place: a new list is built from the
        // current one with skillContext.skillId appended, then passed through p8.m_2.Z.
        idsRef.I = p8.m_2.Z(p8.m_2.p0((Collection) idsRef.I, skillContext.skillId));
        e9.v_2 contextsRef = this.skillContextsRef;
        List contexts = (List) contextsRef.I;
        Iterator iterator = contexts.iterator();
        // Linear search for the first context with the same skillId, ending at -1 when none
        // matches; contexts [A, B] and an incoming B' with B's id give index 1.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (e9.k.a(((ActiveSkillContext) iterator.next()).skillId, skillContext.skillId)) {
                break;
            }
            i++;
        }
        // Appends a new context or replaces the one with the same id.
        ArrayList list;
        if (i < 0) {
            list = p8.m_2.p0(contexts, skillContext);
        } else {
            list = p8.m_2.x0(contexts);
            list.set(i, skillContext);
        }
        contextsRef.I = list;
        AgentSession agentSession = this.session;
        String sessionId = this.innerState.sessionId;
        List list2 = (List) this.skillIdsRef.I;
        List list3 = (List) this.skillContextsRef.I;
        List list4 = this.contextItems;
        // The four-argument UiActionLambda constructor selects its case 1, which writes these
        // freshly replaced lists into the session whose id is sessionId, so the store and the
        // references hold the same lists.
        UiActionLambda update = new UiActionLambda(sessionId, list2, list3, list4);
        ChatStateStore.updateSync(agentSession.stateStore, state -> (PersistedChatState) update.j(state));
        return emptyResult;
    }
}
