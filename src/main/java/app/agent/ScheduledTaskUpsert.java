package app.agent;

import app.chat.ChatMessage;
import app.chat.ChatSession;
import helpers.CollectionHelpersKt;
import app.chat.ChatMessages;
import app.chat.ChatViewModel;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class ScheduledTaskUpsert implements d9.c_2 {

    public final String taskName;
    public final ScheduledTask request;
    public final AgentConfig schedule;
    public final List tools;
    public final e9.v_2 statusRef;
    public final e9.v_2 entriesRef;
    public final e9.v_2 detailsRef;
    public final e9.v_2 secondaryRef;
    public final e9.v_2 mcpServerIdsRef;
    public final e9.r_2 enabledRef;
    public final ChatSession existingTask;
    public final ChatMessage scheduledTask;

    public ScheduledTaskUpsert(ChatMessage scheduledTask, String taskName, ScheduledTask request, AgentConfig schedule, List tools, e9.v_2 statusRef, e9.v_2 entriesRef, e9.v_2 detailsRef, e9.v_2 secondaryRef, e9.v_2 mcpServerIdsRef, e9.r_2 enabledRef, ChatSession existingTask) {
        this.scheduledTask = scheduledTask;
        this.taskName = taskName;
        this.request = request;
        this.schedule = schedule;
        this.tools = tools;
        this.statusRef = statusRef;
        this.entriesRef = entriesRef;
        this.detailsRef = detailsRef;
        this.secondaryRef = secondaryRef;
        this.mcpServerIdsRef = mcpServerIdsRef;
        this.enabledRef = enabledRef;
        this.existingTask = existingTask;
    }

    @Override
    public final Object j(Object obj) {
        PersistedChatState persisted = (PersistedChatState) obj;
        e9.k.e("persisted", persisted);
        List<ChatSession> toWrite = p8.m_2.x0(persisted.sessions);
        ListIterator<ChatSession> posItr = toWrite.listIterator();
        // -1 means no session matched. The loop stops at the first match, so only that one is
        // replaced, and any later session with the same id stays in the list.
        int idx = -1;
        ChatSession session = null;
        while (posItr.hasNext()) {
            ChatSession value = posItr.next();
            if (e9.k.a(value.sessionId, taskName)) {
                // After next(), previousIndex() is the index of the element just returned, which
                // is the matched session.
                idx = posItr.previousIndex();
                break;
            }
        }
        if (idx < 0) {
            String name = request.name;
            if (m9.i_2.u0(name)) {
                name = "Scheduled task";
            }
            session = new ChatSession(taskName, name, ChatMessages.preview(CollectionHelpersKt.listOfOne(scheduledTask)), true, CollectionHelpersKt.listOfOne(scheduledTask), null, null, null, false, ChatViewModel.defaultModelKey(schedule, tools), 2016);
        } else {
            // The match is removed here and re-added at the front below, so the list never holds
            // both the old and the new version.
            ChatSession existing = toWrite.remove(idx);
            Collection<ChatMessage> prefix = existing.messages;
            // A session with no messages borrows existingTask's messages, when existingTask is
            // set, before the new message is combined with them.
            if (prefix.isEmpty()) {
                ChatSession t;
                if ((t = existingTask) != null) {
                    prefix = t.messages;
                }
                // Covers an existingTask whose message list is null, replacing it with an empty
                // list.
                if (prefix == null)
                    prefix = kotlin.collections.EmptyList.INSTANCE;
            }
            ChatSession chatSession = ChatViewModel.withMessages(p8.m_2.p0(prefix, scheduledTask), existing);
            session = chatSession;
        }
        // These writes come from the session that is about to be stored, so the refs match what
        // the returned state holds.
        statusRef.I = session.selectedModelKey;
        entriesRef.I = session.messages;
        detailsRef.I = session.selectedSkillIds;
        secondaryRef.I = session.activeSkills;
        mcpServerIdsRef.I = session.activeMcpServerIds;
        enabledRef.I = session.agentModeEnabled;
        // Inserting at index 0 places the task's session ahead of all others.
        toWrite.add(0, session);
        return PersistedChatState.of(taskName, toWrite);
    }
}
