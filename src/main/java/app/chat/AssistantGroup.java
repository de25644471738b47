/*
 * Wraps a list of chat messages as a keyed item. Its key comes from the message p8.m_2.f0 returns:
 * that message's responseGroupId, else its id, else the literal "assistant-group". Equality and
 * hashing look only at messages, and the key is not compared separately.
 */
package app.chat;

import java.util.List;

public final class AssistantGroup implements KeyedItem {
    public final List messages;
    public final String key;

    public AssistantGroup(q8.b_2 messages) {
        e9.k.e("messages", messages);
        this.messages = messages;
        ChatMessage first = (ChatMessage) p8.m_2.f0(messages);
        String groupKey;
        // A message whose responseGroupId is null also lands here, so it falls back to that
        // message's id rather than to the default string.
        if (first == null || (groupKey = first.responseGroupId) == null) {
            ChatMessage firstMessage = (ChatMessage) p8.m_2.f0(messages);
            if (firstMessage != null) {
                groupKey = firstMessage.id;
            } else {
                groupKey = "assistant-group";
            }
        }
        key = groupKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssistantGroup)) {
            return false;
        }
        AssistantGroup other = (AssistantGroup) o;
        if (!e9.k.a(messages, other.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final int hashCode() {
        return messages.hashCode();
    }

    @Override
    public final String toString() {
        return "AssistantGroup(messages=" + messages + ")";
    }
}
