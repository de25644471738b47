/*
 * Keeps resume state for ChatViewModel.process. v stores the resumed result, sets the sign bit of
 * label, and calls process again with this continuation and null for both other arguments.
 */
package app.chat;

public final class RetryContinuation extends v8.c_2 {
    public ChatAttachment L$0;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public RetryContinuation(ChatViewModel chatViewModel, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.process(this.this$0, null, null, this);
    }
}
