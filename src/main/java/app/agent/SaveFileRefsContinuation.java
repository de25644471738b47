package app.agent;

import java.util.List;

public final class SaveFileRefsContinuation extends v8.c_2 {
    public final ChatSessionRepository owner;
    public Object savedResult;
    public int resumeState;
    public String url;
    public List headers;

    public SaveFileRefsContinuation(ChatSessionRepository owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.savedResult = result;
        // Stores the result and sets the top bit, then re-enters saveFileRefs with null arguments
        // and this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.saveFileRefs(null, null, this);
    }
}
