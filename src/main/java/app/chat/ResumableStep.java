package app.chat;

/**
 * Continuation for ChatViewModel.process. Each resumption stores the result in state and calls
 * process again with this same object.
 */
public final class ResumableStep extends v8.c_2 {
    public Object state;
    public int flags;
    public final ChatViewModel owner;

    public ResumableStep(ChatViewModel owner, v8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.state = result;
        // Mark the step as resumed before re-entering the suspended call
        this.flags |= Integer.MIN_VALUE;
        return ChatViewModel.process(this.owner, this);
    }
}
