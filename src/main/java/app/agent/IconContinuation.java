/*
 * Keeps a ChatMessageSummaryEntity in L$0 next to the result and label. v stores the resumed
 * value, sets the sign bit of label, and calls the static ChatSessionRepository.buildFileRefs with
 * this repository, two nulls and this object.
 */
package app.agent;

import app.chat.db.ChatMessageSummaryEntity;

// Suspend state of ChatSessionRepository.buildFileRefs.
public final class IconContinuation extends v8.c_2 {

    public ChatMessageSummaryEntity L$0;
    public Object result;
    public int label;
    public final ChatSessionRepository this$0;

    public IconContinuation(ChatSessionRepository chatSessionRepository, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = chatSessionRepository;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChatSessionRepository.buildFileRefs(this.this$0, null, null, this);
    }
}
