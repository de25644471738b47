/*
 * No-argument action that builds one text from the messages of the stored group and hands a copy
 * of the stored ChatMessage with that text to onUpdate.
 */
package app.chat;

public final class SaveDraftAction implements d9.a_2 {
    public final d9.c_2 onUpdate;
    public final AssistantGroup el;
    public final ChatMessage message;

    public SaveDraftAction(d9.c_2 onUpdate, ChatMessage message, AssistantGroup el) {
        this.onUpdate = onUpdate;
        this.el = el;
        this.message = message;
    }

    @Override
    public final Object a() {
        // p8.m_2.j0 receives el.messages, the separator "\n\n" and MessageContentGetter.INSTANCE.
        // Its result then passes through m9.i_2.M0 before use.
        String joined = p8.m_2.j0(
                this.el.messages,
                "\n\n",
                null,
                null,
                MessageContentGetter.INSTANCE,
                30
        );
        String msgContent = m9.i_2.M0(joined).toString();
        // Only msgContent is a real value in this call. The other arguments go with mask 16379 to
        // copy$default.
        ChatMessage msg = ChatMessage.copy$default(
                this.message,
                null,
                msgContent,
                0L,
                null,
                null,
                null,
                null,
                null,
                16379
        );
        this.onUpdate.j(msg);
        return o8.o_2.a;
    }
}
