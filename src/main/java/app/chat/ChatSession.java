/*
 * Immutable record of one chat session: its messages, title and preview, a message count, the
 * newest message time, and the skill, MCP server, agent-mode and model choices. The
 * twelve-argument constructor stores values as given and fills the alias fields from the same
 * arguments. The eleven-argument constructor derives messageCount and lastMessageAtMillis from the
 * message list and uses a bit mask to default the trailing lists, flag and model key. copy and
 * copy$default build an updated session from an existing one by mask, and equals, hashCode and
 * toString all work over the twelve primary fields, never the aliases.
 */
package app.chat;

import app.agent.TextHelpers;
import java.util.Iterator;
import java.util.List;

public final class ChatSession {
    public final String sessionId;
    public final String title;
    public final String preview;
    public final boolean hasCustomTitle;
    public final List messages;
    /**
     * The twelve-argument constructor takes this value as given, so it can disagree with
     * messages.size(); only the eleven-argument constructor computes it from the list.
     */
    public final int messageCount;
    /**
     * Null when the eleven-argument constructor got an empty message list, or when a caller passes
     * null directly.
     */
    public final Long lastMessageAtMillis;
    public final List selectedSkillIds;
    public final List activeSkills;
    public final List activeMcpServerIds;
    public final boolean agentModeEnabled;
    public final String selectedModelKey;
    // The session id under the name the list keys and stores read it by.
    public final String id;
    // The model key, skill lists, MCP server ids and agent mode under the names the message actions read them by.
    public final String modelId;
    /**
     * selectedTools holds the selectedSkillIds list, attachments holds the activeMcpServerIds list
     * and toolsEnabled holds the agentModeEnabled flag; none of them is compared, hashed or
     * printed.
     */
    public final List selectedTools;
    public final List attachments;
    public final boolean toolsEnabled;

    /**
     * Stores every argument as given, with str also becoming id and str4 also becoming modelId;
     * e9.k.e is called with a field name for each String and List argument before anything is
     * stored.
     */
    public ChatSession(String str, String str2, String str3, boolean z, List list, int i, Long l, List list2, List list3, List list4, boolean z2, String str4) {
        e9.k.e("id", str);
        e9.k.e("title", str2);
        e9.k.e("preview", str3);
        e9.k.e("messages", list);
        e9.k.e("selectedSkillIds", list2);
        e9.k.e("activeSkills", list3);
        e9.k.e("activeMcpServerIds", list4);
        e9.k.e("selectedModelKey", str4);
        this.sessionId = str;
        this.title = str2;
        this.preview = str3;
        this.hasCustomTitle = z;
        this.messages = list;
        this.messageCount = i;
        this.lastMessageAtMillis = l;
        this.selectedSkillIds = list2;
        this.activeSkills = list3;
        this.activeMcpServerIds = list4;
        this.agentModeEnabled = z2;
        this.selectedModelKey = str4;
        this.id = str;
        this.modelId = str4;
        this.selectedTools = list2;
        this.attachments = list4;
        this.toolsEnabled = z2;
    }

    // copy$default under the name the session updaters call it by.
    public static ChatSession copy(ChatSession chatSession, String str, String str2, List list, int i, Long l, List list2, List list3, List list4, boolean z, String str3, int i2) {
        return copy$default(chatSession, str, str2, list, i, l, list2, list3, list4, z, str3, i2);
    }

    // Each set bit in i2 keeps the original session's value for that property
    public static ChatSession copy$default(ChatSession chatSession, String str, String str2, List list, int i, Long l, List list2, List list3, List list4, boolean z, String str3, int i2) {
        // sessionId always comes from the original, because bit 1 of i2 is never tested, so a copy
        // cannot change the id.
        String str5 = chatSession.sessionId;
        String str6 = (i2 & 2) != 0 ? chatSession.title : str;
        String str7 = (i2 & 4) != 0 ? chatSession.preview : str2;
        // hasCustomTitle has no parameter: with bit 8 clear the copy gets true, and with bit 8 set
        // it keeps the original value. For example, i2 = 8 | 16 keeps the flag and the messages
        // and takes every other property from the arguments.
        boolean z1 = (i2 & 8) != 0 ? chatSession.hasCustomTitle : true;
        List list5 = (i2 & 16) != 0 ? chatSession.messages : list;
        // messageCount and lastMessageAtMillis are kept or replaced by their own bits, apart from
        // the message list, so replacing messages alone leaves both unchanged.
        int i3 = (i2 & 32) != 0 ? chatSession.messageCount : i;
        Long l2 = (i2 & 64) != 0 ? chatSession.lastMessageAtMillis : l;
        List list6 = (i2 & 128) != 0 ? chatSession.selectedSkillIds : list2;
        List list7 = (i2 & 256) != 0 ? chatSession.activeSkills : list3;
        List list8 = (i2 & 512) != 0 ? chatSession.activeMcpServerIds : list4;
        boolean z2 = (i2 & 1024) != 0 ? chatSession.agentModeEnabled : z;
        String str8 = (i2 & 2048) != 0 ? chatSession.selectedModelKey : str3;
        chatSession.getClass();
        e9.k.e("id", str5);
        e9.k.e("title", str6);
        e9.k.e("preview", str7);
        e9.k.e("messages", list5);
        e9.k.e("selectedSkillIds", list6);
        e9.k.e("activeSkills", list7);
        e9.k.e("activeMcpServerIds", list8);
        e9.k.e("selectedModelKey", str8);
        // Goes through the twelve-argument constructor, so nothing is recomputed from list5.
        return new ChatSession(str5, str6, str7, z1, list5, i3, l2, list6, list7, list8, z2, str8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSession)) {
            return false;
        }
        ChatSession chatSession = (ChatSession) obj;
        // Checks fields in declaration order and returns false at the first difference; the alias
        // fields need no check because they are set from the same arguments.
        if (!e9.k.a(this.sessionId, chatSession.sessionId)) {
            return false;
        }
        if (!e9.k.a(this.title, chatSession.title)) {
            return false;
        }
        if (!e9.k.a(this.preview, chatSession.preview)) {
            return false;
        }
        if (this.hasCustomTitle != chatSession.hasCustomTitle) {
            return false;
        }
        if (!e9.k.a(this.messages, chatSession.messages)) {
            return false;
        }
        if (this.messageCount != chatSession.messageCount) {
            return false;
        }
        if (!e9.k.a(this.lastMessageAtMillis, chatSession.lastMessageAtMillis)) {
            return false;
        }
        if (!e9.k.a(this.selectedSkillIds, chatSession.selectedSkillIds)) {
            return false;
        }
        if (!e9.k.a(this.activeSkills, chatSession.activeSkills)) {
            return false;
        }
        if (!e9.k.a(this.activeMcpServerIds, chatSession.activeMcpServerIds)) {
            return false;
        }
        if (this.agentModeEnabled == chatSession.agentModeEnabled) {
            return e9.k.a(this.selectedModelKey, chatSession.selectedModelKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields feed in declaration order with 31 as the step factor; a null lastMessageAtMillis
        // adds 0, and the selectedModelKey hash is added last.
        int d = app.text.StringBuilderUtil.d(a2.f0_2.c(a2.f0_2.c(this.sessionId.hashCode() * 31, this.title, 31), this.preview, 31), 31, this.hasCustomTitle);
        int hash = TextHelpers.combineHash(this.messages, d, 31);
        int hash2 = s.f_2.a(this.messageCount, hash, 31);
        Long l = this.lastMessageAtMillis;
        int hash3 = (hash2 + (l == null ? 0 : l.hashCode())) * 31;
        int hash4 = TextHelpers.combineHash(this.selectedSkillIds, hash3, 31);
        int hash5 = TextHelpers.combineHash(this.activeSkills, hash4, 31);
        int d2 = app.text.StringBuilderUtil.d(TextHelpers.combineHash(this.activeMcpServerIds, hash5, 31), 31, this.agentModeEnabled);
        return this.selectedModelKey.hashCode() + d2;
    }

    @Override
    public final String toString() {
        String str = this.sessionId;
        String str2 = this.title;
        String str3 = this.preview;
        boolean z = this.hasCustomTitle;
        List list = this.messages;
        int i = this.messageCount;
        Long l = this.lastMessageAtMillis;
        List list2 = this.selectedSkillIds;
        List list3 = this.activeSkills;
        List list4 = this.activeMcpServerIds;
        boolean z2 = this.agentModeEnabled;
        String str4 = this.selectedModelKey;
        // The sessionId value is printed under the label id=.
        StringBuilder builder = app.text.StringBuilderUtil.i("ChatSession(id=", str, ", title=", str2, ", preview=");
        builder.append(str3);
        builder.append(", hasCustomTitle=");
        builder.append(z);
        builder.append(", messages=");
        builder.append(list);
        builder.append(", messageCount=");
        builder.append(i);
        builder.append(", lastMessageAtMillis=");
        builder.append(l);
        builder.append(", selectedSkillIds=");
        builder.append(list2);
        builder.append(", activeSkills=");
        builder.append(list3);
        builder.append(", activeMcpServerIds=");
        builder.append(list4);
        builder.append(", agentModeEnabled=");
        builder.append(z2);
        builder.append(", selectedModelKey=");
        builder.append(str4);
        builder.append(")");
        return builder.toString();
    }

    public ChatSession(String str, String str2, String str3, boolean z, List list, List list2, List list3, List list4, boolean z2, String str4, int i) {
        // Example: with i = 128 | 2048 the session gets an empty selectedSkillIds list and an
        // empty model key, while list3, list4 and z2 are used as given; messageCount is always
        // list.size() here.
        this(str, str2, str3, z, list, list.size(), latestMessageTime(list), (i & 128) != 0 ? kotlin.collections.EmptyList.INSTANCE : list2, (i & 256) != 0 ? kotlin.collections.EmptyList.INSTANCE : list3, (i & 512) != 0 ? kotlin.collections.EmptyList.INSTANCE : list4, (i & 1024) != 0 ? false : z2, (i & 2048) != 0 ? "" : str4);
    }

    // Newest message time, or null when there are no messages
    private static Long latestMessageTime(List list) {
        // Starts from the first message's createdAtMillis and replaces it only with a strictly
        // greater one, so equal times keep the earlier entry; for times 5, 9, 7 the result is 9.
        Iterator it = list.iterator();
        Long l = null;
        if (it.hasNext()) {
            l = ((ChatMessage) it.next()).createdAtMillis;
            while (it.hasNext()) {
                Long next = ((ChatMessage) it.next()).createdAtMillis;
                if (l.compareTo(next) < 0) {
                    l = next;
                }
            }
        }
        return l;
    }
}
