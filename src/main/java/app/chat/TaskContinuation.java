/*
 * Carries the saved values L$0, L$1, result and label for ChatViewModel.restoreState. v stores the
 * value it is resumed with and calls restoreState again with a null state and this object.
 */
package app.chat;

import app.agent.PersistedChatState;
import v8.c_2;

public final class TaskContinuation extends c_2 {
    public PersistedChatState L$0;
    public String L$1;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public TaskContinuation(ChatViewModel chatViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // With bit 31 now set, a label of 1 reads as -2147483647 when this object is passed on.
        return ChatViewModel.restoreState(this.this$0, (PersistedChatState) null, this);
    }
}
