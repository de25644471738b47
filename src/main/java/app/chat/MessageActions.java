/*
 * Handles a message action for the captured session, working only on the state held in
 * viewModel.uiState. Every branch casts the argument to a message id and returns without effect
 * when session is null or agentSession reports the session active. Each branch builds the new
 * state in a read, copy, compareAndSet cycle, so when a concurrent writer wins the swap, the
 * computation reruns against the fresh value. Side effects (refreshSession, the work started
 * through o9.d0_2.u, saveSession and submit) run only after a swap succeeds. Sessions and messages
 * are always looked up by id in the current state.
 */
package app.chat;

import app.agent.AgentSession;
import app.agent.AgentRequest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Action on a message of a chat session, chosen by {@code kind}: 0 loads a user
 * message back into the input for editing, 1 deletes a message with its turn,
 * 2 regenerates an agent reply and any other kind resends a user message.
 */
public final class MessageActions implements d9.c_2 {
    public final int kind;
    /**
     * Only its sessionId is read; messages are taken from the session with that id in uiState, so
     * the contents of this captured copy never affect the result.
     */
    public final ChatSession session;
    public final ChatViewModel viewModel;

    public MessageActions(ChatSession session, ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.session = session;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                String messageId = (String) obj;
                e9.k.e("messageId", messageId);
                ChatSession session = this.session;
                if (session != null) {
                    String sessionId = session.sessionId;
                    ChatViewModel viewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
                    e9.k.e("sessionId", sessionId);
                    // While isSessionActive is true for the session, the edit is ignored and
                    // uiState is left untouched.
                    if (!viewModel.agentSession.isSessionActive(sessionId)) {
                        ChatSession current = null;
                        // The session and message are found once, before the update loop, so a
                        // retry inside the loop reuses this message while re-reading the rest of
                        // the state.
                        Iterator sessionIt = ((ChatUiState) stateFlow.getValue()).sessions.iterator();
                        while (sessionIt.hasNext()) {
                            ChatSession candidate = (ChatSession) sessionIt.next();
                            if (e9.k.a(candidate.sessionId, sessionId)) {
                                current = candidate;
                                break;
                            }
                        }
                        if (current != null) {
                            ChatMessage message = null;
                            Iterator messageIt = current.messages.iterator();
                            while (messageIt.hasNext()) {
                                ChatMessage candidate = (ChatMessage) messageIt.next();
                                // Only a user-authored message can be loaded for editing; an id
                                // that matches an agent message, or no message, leaves everything
                                // unchanged.
                                if (e9.k.a(candidate.id, messageId) && candidate.author == MessageSender.User) {
                                    message = candidate;
                                    break;
                                }
                            }
                            if (message != null) {
                                Object value;
                                ChatUiState state;
                                ChatMode mode;
                                String text;
                                ArrayList attachments;
                                String prompt;
                                // The new state switches to Chat mode, makes the session active
                                // and puts the message text and rebuilt attachments into the
                                // input. It puts sessionId into the edit-origin and
                                // editing-session slots and messageId into the editing-message
                                // slot. The copy$default arguments are positional, so any change
                                // to them must keep the trailing int masks in step.
                                do {
                                    value = stateFlow.getValue();
                                    state = (ChatUiState) value;
                                    mode = ChatMode.Chat;
                                    text = message.text;
                                    Iterable messageAttachments = message.attachments;
                                    // Attachments are rebuilt from the message on every retry, so
                                    // each attempt starts from the message's own attachment list.
                                    attachments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messageAttachments, 10));
                                    for (Object item : messageAttachments) {
                                        ChatAttachment attachment = (ChatAttachment) item;
                                        // A copy whose workspacePath fails the u0 check is marked
                                        // Ready with an empty error text. One that passes it is
                                        // marked Failed with a text asking the user to re-upload.
                                        // The two copy calls also pass different masks.
                                        attachments.add(!m9.i_2.u0(attachment.workspacePath)
                                                ? ChatAttachment.copy(attachment, null, null, null, null,
                                                AttachmentStatus.Ready, "", 0L, 0L, null, 2687)
                                                : ChatAttachment.copy(attachment, null, null, null, null,
                                                AttachmentStatus.Failed,
                                                "This attachment is missing its workspace copy. Re-upload it before sending.",
                                                0L, 0L, null, 3711));
                                    }
                                    // Only the draft session gets a fallback: when u0 holds for
                                    // the stored prompt it is replaced by defaultModelKey(content,
                                    // modes); any other session keeps state.prompt unchanged.
                                    if (sessionId.equals("draft")) {
                                        prompt = state.prompt;
                                        if (m9.i_2.u0(prompt)) {
                                            prompt = ChatViewModel.defaultModelKey(state.content, state.modes);
                                        }
                                    } else {
                                        prompt = state.prompt;
                                    }
                                } while (!stateFlow.compareAndSet(value,
                                        ChatUiState.copy$default(state, mode, false, null, null, null, null, sessionId,
                                        text, attachments, prompt, null, null, false, sessionId, sessionId, messageId,
                                        null, false, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, false, false, false, false,
                                        null, null, null, -116610, 8063)));
                                // Runs once, after the edit state is committed, for the edited
                                // session only.
                                viewModel.refreshSession(sessionId);
                            }
                        }
                    }
                }
                return o8.o_2.a;
            }
            case 1: {
                String messageId = (String) obj;
                e9.k.e("messageId", messageId);
                ChatSession session = this.session;
                if (session != null) {
                    String sessionId = session.sessionId;
                    e9.k.e("sessionId", sessionId);
                    ChatViewModel viewModel = this.viewModel;
                    if (!viewModel.agentSession.isSessionActive(sessionId)) {
                        // These holders are filled inside the retry loop and handed to the work
                        // started after the swap. They hold the trimmed session, whether the whole
                        // session was dropped, and the removed message ids, which stay an empty
                        // list until a message is found.
                        e9.v_2 updatedSession = new e9.v_2(0);
                        e9.r_2 sessionRemoved = new e9.r_2(0);
                        e9.v_2 removedIds = new e9.v_2(0);
                        kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
                        removedIds.I = empty;
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
                        // Set to 1 once the target message is found. When the session or message
                        // id is missing, state stays equal to value, the swap just stores the same
                        // state, and no work is started.
                        int changed = 0;
                        while (true) {
                            Object value = stateFlow.getValue();
                            ChatUiState state = (ChatUiState) value;
                            List sessions = state.sessions;
                            String pendingSessionId = state.pendingSessionId;
                            String activeSessionId = state.activeSessionId;
                            String editingSessionId = state.editingSessionId;
                            Iterator sessionIt = sessions.iterator();
                            int sessionIndex = 0;
                            while (true) {
                                if (!sessionIt.hasNext()) {
                                    sessionIndex = -1;
                                    break;
                                }
                                if (e9.k.a(((ChatSession) sessionIt.next()).sessionId, sessionId)) {
                                    break;
                                }
                                sessionIndex++;
                            }
                            if (sessionIndex >= 0) {
                                ChatSession current = (ChatSession) sessions.get(sessionIndex);
                                List messages = current.messages;
                                Iterator messageIt = messages.iterator();
                                int messageIndex = 0;
                                while (true) {
                                    if (!messageIt.hasNext()) {
                                        messageIndex = -1;
                                        break;
                                    }
                                    // Unlike the other branches, the match ignores the author, so
                                    // user and agent messages can both be deleted.
                                    if (e9.k.a(((ChatMessage) messageIt.next()).id, messageId)) {
                                        break;
                                    }
                                    messageIndex++;
                                }
                                if (messageIndex >= 0) {
                                    // Everything from the start of the message's turn onwards is removed.
                                    int cut = ChatViewModel.turnStartIndex(messageIndex, messages);
                                    // For messages [U1, A1, U2, A2] and a delete of A2, if
                                    // turnStartIndex returns 2, kept is [U1, A1], removed holds U2
                                    // and A2, and removedIds becomes their two ids.
                                    List kept = p8.m_2.t0(messages, cut);
                                    Iterable removed = p8.m_2.a0(messages, cut);
                                    ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(removed, 10));
                                    for (Object item : removed) {
                                        ids.add(((ChatMessage) item).id);
                                    }
                                    removedIds.I = ids;
                                    ArrayList newSessions = p8.m_2.x0(sessions);
                                    // The session is taken out and, when messages remain, put back
                                    // at its old index, so deleting keeps the list order. With no
                                    // messages left it is not re-added and sessionRemoved is set
                                    // to true.
                                    newSessions.remove(sessionIndex);
                                    if (!kept.isEmpty()) {
                                        ChatSession trimmed = ChatViewModel.withMessages(kept, current);
                                        updatedSession.I = trimmed;
                                        int size = newSessions.size();
                                        if (sessionIndex > size) {
                                            sessionIndex = size;
                                        }
                                        newSessions.add(sessionIndex, trimmed);
                                    } else {
                                        sessionRemoved.I = true;
                                    }
                                    // Only when the emptied session was the active one does the
                                    // active id fall back to "draft" and the selected tools and
                                    // active skills reset to the empty list; deleting from another
                                    // session keeps all three.
                                    String newActiveSessionId = kept.isEmpty() && activeSessionId.equals(sessionId) ? "draft" : activeSessionId;
                                    List selectedTools = kept.isEmpty() && activeSessionId.equals(sessionId) ? empty : state.selectedTools;
                                    List activeSkills = kept.isEmpty() && activeSessionId.equals(sessionId) ? empty : state.activeSkills;
                                    // If the session is being edited, the input text, attachments
                                    // and all three edit ids are cleared. If it holds pending
                                    // items, the pending session id is cleared and pendingItems
                                    // emptied. Other sessions' edit and pending state is kept.
                                    state = ChatUiState.copy$default(state, null, false, null, null, newSessions, null,
                                            newActiveSessionId,
                                            e9.k.a(editingSessionId, sessionId) ? "" : state.input,
                                            e9.k.a(editingSessionId, sessionId) ? empty : state.attachments, null,
                                            selectedTools, activeSkills, false,
                                            e9.k.a(editingSessionId, sessionId) ? null : state.editOriginSessionId,
                                            e9.k.a(editingSessionId, sessionId) ? null : editingSessionId,
                                            e9.k.a(editingSessionId, sessionId) ? null : state.editingMessageId, null,
                                            false, e9.k.a(pendingSessionId, sessionId) ? null : pendingSessionId,
                                            e9.k.a(pendingSessionId, sessionId) ? empty : state.pendingItems, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, false, false, false, false, null, null, null,
                                            -1694625, 8191);
                                    changed = 1;
                                }
                            }
                            // If another writer changed uiState since value was read,
                            // compareAndSet fails and the lookup and trimming rerun on the new
                            // value.
                            if (stateFlow.compareAndSet(value, state)) {
                                if (changed != 0) {
                                    // The follow-up work receives viewModel, sessionRemoved,
                                    // sessionId, updatedSession and removedIds, and is started in
                                    // viewModelScope only after the new state is committed.
                                    o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new androidx.lifecycle.KindedSuspendFunction(viewModel, sessionRemoved, sessionId,
                                                    updatedSession, removedIds, null), 3);
                                }
                                break;
                            }
                        }
                    }
                }
                return o8.o_2.a;
            }
            case 2: {
                String messageId = (String) obj;
                e9.k.e("messageId", messageId);
                ChatSession session = this.session;
                if (session != null) {
                    String sessionId = session.sessionId;
                    ChatViewModel viewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
                    e9.k.e("sessionId", sessionId);
                    AgentSession agentSession = viewModel.agentSession;
                    if (!agentSession.isSessionActive(sessionId)) {
                        // The content and modes used for the request come from this snapshot,
                        // taken once before the loop, not from the value a retry reads.
                        ChatUiState snapshot = (ChatUiState) stateFlow.getValue();
                        AgentRequest request = null;
                        ChatSession regenerated = null;
                        while (true) {
                            Object value = stateFlow.getValue();
                            ChatUiState state = (ChatUiState) value;
                            List sessions = state.sessions;
                            Iterator sessionIt = sessions.iterator();
                            int sessionIndex = 0;
                            while (true) {
                                if (!sessionIt.hasNext()) {
                                    sessionIndex = -1;
                                    break;
                                }
                                if (e9.k.a(((ChatSession) sessionIt.next()).sessionId, sessionId)) {
                                    break;
                                }
                                sessionIndex++;
                            }
                            if (sessionIndex >= 0) {
                                ChatSession current = (ChatSession) sessions.get(sessionIndex);
                                List messages = current.messages;
                                Iterator messageIt = messages.iterator();
                                int messageIndex = 0;
                                while (true) {
                                    if (!messageIt.hasNext()) {
                                        messageIndex = -1;
                                        break;
                                    }
                                    ChatMessage candidate = (ChatMessage) messageIt.next();
                                    // Only an agent-authored reply can be regenerated; a user
                                    // message id yields messageIndex -1 and no change.
                                    if (e9.k.a(candidate.id, messageId) && candidate.author == MessageSender.Agent) {
                                        break;
                                    }
                                    messageIndex++;
                                }
                                if (messageIndex >= 0) {
                                    // The history is cut after the user's message that starts
                                    // the reply's turn.
                                    List kept = p8.m_2.t0(messages, ChatViewModel.turnStartIndex(messageIndex, messages) + 1);
                                    // For [U1, A1, U2, A2] and a regenerate of A2, if
                                    // turnStartIndex returns 2, kept takes the first 3 messages
                                    // [U1, A1, U2], whose last is U2, a user message, so the turn
                                    // proceeds. If the last kept message is not a user message,
                                    // the state is left as read.
                                    ChatMessage last = (ChatMessage) p8.m_2.l0(kept);
                                    // Only regenerate when the kept history ends with the user's message.
                                    if ((last != null ? last.author : null) == MessageSender.User) {
                                        // The turn runs as a sent message's does: the session's model, skills,
                                        // MCP servers and Agent Mode.
                                        request = agentSession.requestFor(current, snapshot.content, kept, snapshot.modes);
                                        // The regenerated session moves to index 0 of the list,
                                        // whereas deleting keeps its position.
                                        ArrayList newSessions = p8.m_2.x0(sessions);
                                        newSessions.remove(sessionIndex);
                                        regenerated = ChatViewModel.withMessages(kept, current);
                                        newSessions.add(0, regenerated);
                                        // The new state switches to Chat mode, makes the session
                                        // active and clears the input text and attachments.
                                        state = ChatUiState.copy$default(state, ChatMode.Chat, false, null, null,
                                                newSessions, null, sessionId, "", kotlin.collections.EmptyList.INSTANCE, null, null, null, false,
                                                null, null, null, null, false, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, null, null, null, null,
                                                null, null, false, false, false, false, null, null, null, -115618,
                                                8191);
                                    }
                                }
                            }
                            if (stateFlow.compareAndSet(value, state)) {
                                // A null request means nothing matched; the unchanged state was
                                // swapped in, so the loop just ends without saving or submitting.
                                if (request == null) {
                                    break;
                                }
                                if (regenerated != null) {
                                    // The trimmed session is saved before the request is
                                    // submitted, so the save call always precedes submit.
                                    viewModel.saveSession(sessionId, regenerated, true);
                                }
                                agentSession.submit(request);
                                break;
                            }
                        }
                    }
                }
                return o8.o_2.a;
            }
            default: {
                String messageId = (String) obj;
                e9.k.e("messageId", messageId);
                ChatSession session = this.session;
                if (session != null) {
                    String sessionId = session.sessionId;
                    ChatViewModel viewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
                    e9.k.e("sessionId", sessionId);
                    AgentSession agentSession = viewModel.agentSession;
                    if (!agentSession.isSessionActive(sessionId)) {
                        // As when regenerating, content and modes are read once here and reused on
                        // every retry.
                        ChatUiState snapshot = (ChatUiState) stateFlow.getValue();
                        AgentRequest request = null;
                        ChatSession resent = null;
                        while (true) {
                            Object value = stateFlow.getValue();
                            ChatUiState state = (ChatUiState) value;
                            List sessions = state.sessions;
                            Iterator sessionIt = sessions.iterator();
                            int sessionIndex = 0;
                            while (true) {
                                if (!sessionIt.hasNext()) {
                                    sessionIndex = -1;
                                    break;
                                }
                                if (e9.k.a(((ChatSession) sessionIt.next()).sessionId, sessionId)) {
                                    break;
                                }
                                sessionIndex++;
                            }
                            if (sessionIndex >= 0) {
                                ChatSession current = (ChatSession) sessions.get(sessionIndex);
                                ChatMessage original = null;
                                Iterator messageIt = current.messages.iterator();
                                while (messageIt.hasNext()) {
                                    ChatMessage candidate = (ChatMessage) messageIt.next();
                                    // Only a user-authored message can be resent.
                                    if (e9.k.a(candidate.id, messageId) && candidate.author == MessageSender.User) {
                                        original = candidate;
                                        break;
                                    }
                                }
                                if (original != null) {
                                    // The message is sent again under a fresh id and timestamp.
                                    ChatMessage copy = ChatMessage.copy$default(original,
                                            "user-" + System.currentTimeMillis(), null, System.currentTimeMillis(),
                                            null, null, null, null, null, 16118);
                                    ArrayList messages = ComposeHelpers.replaceMessage(current.messages, messageId, copy);
                                    // When replaceMessage returns null, state stays equal to
                                    // value, request stays null, and nothing is saved or sent.
                                    if (messages != null) {
                                        resent = ChatViewModel.withMessages(messages, current);
                                        ArrayList newSessions = p8.m_2.x0(sessions);
                                        newSessions.remove(sessionIndex);
                                        // The resent session moves to the front of the list, as
                                        // with regeneration.
                                        newSessions.add(0, resent);
                                        // Unlike regeneration, the history is resent.messages as
                                        // returned by replaceMessage rather than a list cut at the
                                        // turn start.
                                        request = agentSession.requestFor(resent, snapshot.content, resent.messages, snapshot.modes);
                                        state = ChatUiState.copy$default(state, ChatMode.Chat, false, null, null,
                                                newSessions, null, sessionId, "", kotlin.collections.EmptyList.INSTANCE, null, null, null, false,
                                                null, null, null, null, false, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, null, null, null, null,
                                                null, null, false, false, false, false, null, null, null, -115618,
                                                8191);
                                    }
                                }
                            }
                            if (stateFlow.compareAndSet(value, state)) {
                                if (request == null) {
                                    break;
                                }
                                if (resent != null) {
                                    // The updated session is saved before the request is
                                    // submitted.
                                    viewModel.saveSession(sessionId, resent, true);
                                }
                                agentSession.submit(request);
                                break;
                            }
                        }
                    }
                }
                return o8.o_2.a;
            }
        }
    }
}
