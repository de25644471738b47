/*
 * Combines three sources into a PersistedChatState: the session keys held in a SessionListState, a
 * list of per-session message statistics and a flat list of loaded chat messages. f copies the two
 * lists into a fresh instance and runs v at once with o8.o_2.a. v indexes statistics by session
 * id, groups messages by session id, then builds one session per key in listState.sessions,
 * keeping that order and listState.selection.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.chat.db.ChatSessionMessageStatsEntity;
import app.chat.db.SessionKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SessionListLambda extends v8.i_2 implements d9.f_2 {
    /**
     * statsList and messageList are filled only on the copy made in f, and v reads them from
     * there.
     */
    public List statsList;
    public List messageList;
    public final SessionListState listState;

    public SessionListLambda(SessionListState sessionListState, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.listState = sessionListState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        SessionListLambda sessionListLambda = new SessionListLambda(this.listState, continuation);
        sessionListLambda.statsList = list;
        sessionListLambda.messageList = list2;
        return sessionListLambda.v(o8.o_2.a);
    }

    @Override
    public final Object v(Object obj) {
        Iterable<ChatSessionMessageStatsEntity> iterable = this.statsList;
        Iterable<LoadedChatMessage> iterable2 = this.messageList;
        Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        s1.c_2.b0(obj);
        // The map capacity is raised to at least 16, so an empty or short stats list still gets a
        // table of that size.
        int mapCapacity = p8.x_2.U(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (ChatSessionMessageStatsEntity chatSessionMessageStatsEntity : iterable) {
            // If two stats rows share a sessionId, the later one replaces the earlier in the map.
            linkedHashMap.put(chatSessionMessageStatsEntity.sessionId, chatSessionMessageStatsEntity);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Messages keep their incoming order within each session's list: m1(s1), m2(s2), m3(s1)
        // give s1 -> [m1, m3] and s2 -> [m2].
        for (LoadedChatMessage loadedChatMessage : iterable2) {
            String str = loadedChatMessage.sessionId;
            Object obj2 = linkedHashMap2.get(str);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap2.put(str, obj2);
            }
            ((List) obj2).add(loadedChatMessage);
        }
        SessionListState sessionListState = this.listState;
        Iterable iterable3 = sessionListState.sessions;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        // Messages or stats whose session id matches no key in sessions are left out of the
        // result.
        for (SessionKey chatSessionEntity : (Iterable<SessionKey>) iterable3) {
            List list = (List) linkedHashMap2.get(chatSessionEntity.id);
            // A session with no messages gets kotlin.collections.EmptyList.INSTANCE instead of null. A session with no stats
            // row passes null stats to buildSession.
            if (list == null) {
                list = kotlin.collections.EmptyList.INSTANCE;
            }
            arrayList.add(UsageApi.buildSession(chatSessionEntity, list, (ChatSessionMessageStatsEntity) linkedHashMap.get(chatSessionEntity.id)));
        }
        return new PersistedChatState(sessionListState.selection, arrayList);
    }
}
