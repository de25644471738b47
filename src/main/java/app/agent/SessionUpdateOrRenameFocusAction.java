/*
 * Implements a single-argument callback whose six stored slots take different types by kind. Kind
 * 0 receives a persisted chat state, rebuilds one session with extra messages, moves it to the
 * front and reports its title and preview through two reference holders. Any other kind receives a
 * focus state and submits a pending edit when a focus event fails a() after focus was seen while
 * editing.
 */
package app.agent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.chat.ChatSession;
import app.chat.ChatActions;
import app.chat.ChatViewModel;
import d9.Function1;
import e9.Intrinsics;
import p0.MutableState;

/*
 * Kind 0 moves an updated session to the front of the persisted list;
 * any other kind handles a focus change.
 */
public final class SessionUpdateOrRenameFocusAction implements Function1 {
    public final int kind;

    /**
     * For kind 0 the slots hold the new messages, an optional SessionState, the title and preview
     * holders, the session id and a fallback message list; for other kinds, two flags, a session,
     * a change callback, a controller and a draft state.
     */
    public final Object items;

    public final Object callback;

    public final Object firstRef;

    public final Object secondRef;

    public final Object sessionId;

    public final Object fallback;

    public SessionUpdateOrRenameFocusAction(Object items, Object callback, Object firstRef, Object secondRef, Object sessionId, Object fallback, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.sessionId = sessionId;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SessionState sessionState = (SessionState) this.callback;
                e9.v_2 titleRef = (e9.v_2) this.firstRef;
                e9.v_2 previewRef = (e9.v_2) this.secondRef;
                String id = (String) this.sessionId;
                Collection list = (List) this.fallback;
                PersistedChatState persistedChatState = (PersistedChatState) obj;
                Intrinsics.e("persisted", persistedChatState);
                List sessions = persistedChatState.sessions;
                // Finds the first session with the id; -1 means no match, and the persisted state
                // is then returned unchanged.
                Iterator it = sessions.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.a(((ChatSession) it.next()).sessionId, id)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    ArrayList updatedSessions = p8.m_2.x0(sessions);
                    ChatSession chatSession = (ChatSession) updatedSessions.remove(i);
                    Collection collection = chatSession.messages;
                    // The session's own messages form the base unless it has none, in which case
                    // the fallback list is used; the items are then joined onto that base through
                    // o0.
                    if (!collection.isEmpty()) {
                        list = collection;
                    }
                    ChatSession updated = ChatViewModel.withMessages(p8.m_2.o0(list, (Iterable) this.items), chatSession);
                    if (sessionState != null) {
                        sessionState.setMessages(updated.messages);
                    }
                    // The holders receive the rebuilt session's title and preview so the caller
                    // can read them after this callback returns.
                    titleRef.I = updated.title;
                    previewRef.I = updated.preview;
                    // Reinserting at index 0 moves the session to the front: sessions a, b, c
                    // updating c become c', a, b, with the current session id kept.
                    updatedSessions.add(0, updated);
                    persistedChatState = PersistedChatState.of(persistedChatState.currentSessionId, updatedSessions);
                }
                return persistedChatState;
            default:
                MutableState focusSeen = (MutableState) this.items;
                MutableState editing = (MutableState) this.callback;
                ChatSession session = (ChatSession) this.firstRef;
                Function1 onChange = (Function1) this.secondRef;
                b2.y2_2 controller = (b2.y2_2) this.sessionId;
                MutableState draftState = (MutableState) this.fallback;
                g1.r_2 focusState = (g1.r_2) obj;
                Intrinsics.e("state", focusState);
                // A true a() records that focus was seen. A submit happens only when focus was
                // seen earlier and editing is still on, so a false a() before any focus never
                // submits.
                if (focusState.a()) {
                    focusSeen.setValue(Boolean.TRUE);
                } else if (((Boolean) focusSeen.getValue()).booleanValue() && ((Boolean) editing.getValue()).booleanValue()) {
                    ChatActions.submit(session, onChange, controller, draftState, editing);
                }
                return o8.o_2.a;
        }
    }
}
