/*
 * Implements c_2 as a one-argument update step for chat state that returns either a changed value
 * or null. Variants 0 and 1 take a ChatSession and rebuild its MCP server id list or its selected
 * skill ids with ChatViewModel.filterByKey; they return null when the result equals the input.
 * Variant 2 takes the PersistedChatState, puts the captured session in place by sessionId, and
 * chooses the current session id.
 */
package app.chat;

import app.agent.ActiveSkillContext;
import app.agent.PersistedChatState;
import d9.c_2;
import e9.k;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import p8.m_2;

public final class SessionUpdater implements c_2 {
    public final String $key;
    public final boolean $keepOrder;
    public final int variant;
    public final Object $this_updateSession;

    /**
     * Constructor for variant 2 only. Variants 0 and 1 use the ChatViewModel constructor, whose
     * last argument is the variant.
     */
    public SessionUpdater(String str, ChatSession chatSession, boolean z) {
        this.variant = 2;
        this.$key = str;
        this.$this_updateSession = chatSession;
        this.$keepOrder = z;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.variant) {
            case 0:
                ChatViewModel chatViewModel = (ChatViewModel) this.$this_updateSession;
                ChatSession chatSession = (ChatSession) obj;
                k.e("session", chatSession);
                List list = chatSession.activeMcpServerIds;
                String str = this.$key;
                chatViewModel.getClass();
                // $key and $keepOrder go straight to filterByKey. If the filtered list equals the
                // old one, the method returns null instead of building a copy.
                List filterByKey = ChatViewModel.filterByKey(list, str, this.$keepOrder);
                if (filterByKey.equals(list)) {
                    return null;
                }
                return ChatSession.copy$default(chatSession, null, null, null, 0, null, null, null, filterByKey, false, null, 3583);
            case 1:
                ChatViewModel chatViewModel2 = (ChatViewModel) this.$this_updateSession;
                ChatSession chatSession2 = (ChatSession) obj;
                k.e("session", chatSession2);
                List list2 = chatSession2.selectedSkillIds;
                String str2 = this.$key;
                chatViewModel2.getClass();
                List filterByKey2 = ChatViewModel.filterByKey(list2, str2, this.$keepOrder);
                // activeSkills is pruned to the entries whose skillId is still in the filtered
                // list, keeping their order. For example, a filtered list [a] with active skills
                // for a and b keeps only a's entry.
                List list3 = chatSession2.activeSkills;
                Iterable<ActiveSkillContext> iterable = list3;
                ArrayList arrayList = new ArrayList();
                for (ActiveSkillContext activeSkillContext : iterable) {
                    if (filterByKey2.contains(activeSkillContext.skillId)) {
                        arrayList.add(activeSkillContext);
                    }
                }
                // Returns null only when both the id list and the pruned active skills are
                // unchanged; a change in either produces a copy.
                if (filterByKey2.equals(list2) && arrayList.equals(list3)) {
                    return null;
                }
                return ChatSession.copy$default(chatSession2, null, null, null, 0, null, filterByKey2, arrayList, null, false, null, 3711);
            default:
                ChatSession chatSession3 = (ChatSession) this.$this_updateSession;
                PersistedChatState persistedChatState = (PersistedChatState) obj;
                k.e("persisted", persistedChatState);
                List list4 = persistedChatState.sessions;
                // Linear search for the index of the first stored session whose sessionId matches
                // under k.a, or -1 if none matches.
                Iterator it = list4.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (k.a(((ChatSession) it.next()).sessionId, chatSession3.sessionId)) {
                        break;
                    }
                    i++;
                }
                // The remove and add below act on the list returned by m_2.x0; sessions itself is
                // only read, through the iterator above.
                List copyToMutableList = m_2.x0(list4);
                int i2 = 0;
                if (i >= 0) {
                    copyToMutableList.remove(i);
                }
                // Reinsertion point: index 0 when $keepOrder is true or the session was not found,
                // otherwise its old index, capped at the list size. For example, with [A,B,C], B
                // updated and $keepOrder false, B is removed at 1 and put back at 1; with
                // $keepOrder true it moves to the front.
                if (!this.$keepOrder && i >= 0) {
                    if (i > copyToMutableList.size()) {
                        i2 = copyToMutableList.size();
                    } else {
                        i2 = i;
                    }
                }
                // A session that was not stored yet (i = -1) is added at the front, so this step
                // also inserts new sessions.
                copyToMutableList.add(i2, chatSession3);
                String str3 = this.$key;
                // A null $key keeps the existing currentSessionId; any other value becomes the
                // current session.
                if (str3 == null) {
                    str3 = persistedChatState.currentSessionId;
                }
                return PersistedChatState.of(str3, copyToMutableList);
        }
    }

    public SessionUpdater(ChatViewModel chatViewModel, String str, boolean z, int i) {
        this.variant = i;
        this.$this_updateSession = chatViewModel;
        this.$key = str;
        this.$keepOrder = z;
    }
}
