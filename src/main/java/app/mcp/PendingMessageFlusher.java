/*
 * A one-argument coroutine body with two behaviours picked by kind, each using three stored
 * arguments. Kind 0 prepares a statement for SQL text on a ConnectionSession's connection and runs
 * a block on it. Kind 1, when the session is not active, drains the session's queued user events
 * and marks them in the agent session. It then records them in the chat UI state next to the
 * current agent output, and turns each into a prompt message telling the agent to treat it as
 * extra context. j binds a fresh copy to the given continuation, and v does the work.
 */
package app.mcp;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.agent.AgentConfig;
import app.agent.AgentSession;
import app.agent.ChatStateStore;
import app.agent.QueuedEvent;
import app.agent.ServerRef;
import app.agent.SessionExecutionState;
import app.agent.SessionState;
import app.agent.UiStateLambda;
import app.agentmode.ActionDispatcher;
import app.chat.ChatMessage;
import app.chat.TextItem;
import app.chat.ToolGroup;
import app.scheduler.UpdateAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class PendingMessageFlusher extends v8.i_2 implements d9.c_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * kind selects the branch in j and v and fixes how arg0 to arg2 are cast: ConnectionSession,
     * SQL and block for 0, and SessionState, AgentSession and ServerRef for any other value.
     */
    public PendingMessageFlusher(Object arg0, Object arg1, Object arg2, kotlin.coroutines.Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object j(Object value) {
        // Builds a new instance with the same arguments bound to the continuation passed as value,
        // then runs it at once with o8.o_2.a.
        switch (kind) {
            case 0:
                {
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
                    return new PendingMessageFlusher((ConnectionSession) arg0, (String) arg1, (d9.c_2) arg2, continuation, 0).v(o8.o_2.a);
                }
            default:
                {
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
                    return new PendingMessageFlusher((SessionState) arg0, (AgentSession) arg1, (ServerRef) arg2, continuation, 1).v(o8.o_2.a);
                }
        }
    }

    @Override
    public final Object v(Object value) {
        switch (kind) {
            case 0:
                {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    s1.c_2.b0(value);
                    // The statement belongs to this call. It is passed to qa.b_2.i with the thrown
                    // error if the block fails, and with null after the block returns, before
                    // anything leaves.
                    f5.c_2 statement = ((ConnectionSession) arg0).connection.f0((String) arg1);
                    d9.c_2 block = (d9.c_2) arg2;
                    Object result;
                    try {
                        result = block.j(statement);
                    } catch (Throwable e) {
                        try {
                            // Rethrowing inside try lets the finally pass the error to qa.b_2.i
                            // while the original throwable still propagates.
                            throw e;
                        } finally {
                            qa.b_2.i(statement, e);
                        }
                    }
                    qa.b_2.i(statement, null);
                    return result;
                }
            default:
                {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    s1.c_2.b0(value);
                    Object result;
                    // While the session is active, its queue is left untouched and kotlin.collections.EmptyList.INSTANCE is
                    // returned.
                    if (((SessionState) arg0).active) {
                        result = kotlin.collections.EmptyList.INSTANCE;
                    } else {
                        AgentSession agentSession = (AgentSession) arg1;
                        SessionState sessionState = (SessionState) arg0;
                        List list;
                        List queued;
                        // Drain the queued events under the session lock
                        synchronized (sessionState.lock) {
                            q8.b_2 collected = ha.d_2.s();
                            // Events are removed front first, so collected keeps queue order, and
                            // the queue is empty at the moment the lock is released.
                            while (!sessionState.pendingEvents.isEmpty()) {
                                collected.add(sessionState.pendingEvents.removeFirst());
                            }
                            queued = ha.d_2.k(collected);
                            list = queued;
                        }
                        // The ids of the drained events are gathered into a set and handed to
                        // updateSession with ActionDispatcher(7, ids) for this session id.
                        if (!queued.isEmpty()) {
                            ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                            ListIterator iterator = queued.listIterator(0);
                            while (true) {
                                ListIterator cursor = iterator;
                                if (!cursor.hasNext()) {
                                    break;
                                }
                                ids.add(((QueuedEvent) cursor.next()).id);
                            }
                            Set set = p8.m_2.z0(ids);
                            String queuedSessionId = sessionState.sessionId;
                            agentSession.updateSession((kotlin.jvm.functions.Function1) new ActionDispatcher(7, set), queuedSessionId);
                        } else {
                            list = kotlin.collections.EmptyList.INSTANCE;
                        }
                        if (!list.isEmpty()) {
                            AgentSession currentSession = (AgentSession) arg1;
                            SessionState currentState = (SessionState) arg0;
                            if (!list.isEmpty()) {
                                // The session's execution state is looked up by id in emptyState's
                                // map. When it is absent, a new SessionExecutionState for the id
                                // is used.
                                SessionExecutionState execution = (SessionExecutionState) ((Map) currentSession.emptyState.getValue()).get(currentState.sessionId);
                                if (execution == null) {
                                    execution = new SessionExecutionState(currentState.sessionId);
                                }
                                List toolCalls = execution.pendingToolInvocations;
                                String assistantText = execution.pendingAssistantText;
                                List blocks = execution.pendingResponseBlocks;
                                // Without pending response blocks, up to two are built. A TextItem
                                // with a fresh agent-text id is added unless m9.i_2.u0 holds for
                                // the assistant text, and a ToolGroup with a fresh agent-tools id
                                // is added when tool invocations are pending.
                                if (blocks.isEmpty()) {
                                    q8.b_2 collected = ha.d_2.s();
                                    if (!m9.i_2.u0(assistantText)) {
                                        collected.add(new TextItem(currentState.nextId("agent-text"), assistantText));
                                    }
                                    if (!toolCalls.isEmpty()) {
                                        collected.add(new ToolGroup(currentState.nextId("agent-tools"), toolCalls));
                                    }
                                    blocks = ha.d_2.k(collected);
                                }
                                // The blocks are merged, turned into agent entries and stored in
                                // the UI state together with the queued messages in queue order.
                                // Then updateSession runs with UpdateAction(29).
                                List agents = AgentSession.createAgents(AgentSession.mergeContentParts(blocks), null, true, null);
                                ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    items.add(((QueuedEvent) iterator.next()).message);
                                }
                                ChatStateStore.updateSync(currentSession.sessionStore, (kotlin.jvm.functions.Function1) new UiStateLambda(agents, items, currentState, 0));
                                String currentSessionId = currentState.sessionId;
                                currentSession.updateSession((kotlin.jvm.functions.Function1) new UpdateAction(29), currentSessionId);
                            }
                        }
                        ServerRef serverRef = (ServerRef) arg2;
                        ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ChatMessage message = ((QueuedEvent) iterator.next()).message;
                            AgentConfig config = serverRef.config;
                            // Each queued message is copied with new text and converted with the
                            // server's config. When m9.i_2.u0 is false for the message text, that
                            // text follows this instruction after a blank line and "Supplemental
                            // user note:". When it is true but files are attached, a sentence
                            // about the attachments follows instead. Otherwise only the
                            // instruction remains.
                            StringBuilder builder = new StringBuilder("The user sent this while you were already working. Treat it as supplemental context for the current task. Continue the ongoing work, do not restart just to acknowledge it, and only change course if the new note requires it.");
                            if (!m9.i_2.u0(message.text)) {
                                builder.append("\n\nSupplemental user note:\n");
                                builder.append(message.text);
                            } else if (!message.attachments.isEmpty()) {
                                builder.append("\n\nThe user also attached additional files for the current task.");
                            }
                            results.add(AgentSession.toPromptMessage(ChatMessage.copy(message, null, builder.toString(), 0L, null, null, null, null, null,
                                    16379), config));
                        }
                        // Results keep the queue order and are empty when nothing was queued.
                        result = results;
                    }
                    return result;
                }
        }
    }
}
