/*
 * Continuation for DraftStateCollector.saveDraft that holds the resumed value in result and a step
 * counter in label. On resume it calls saveDraft again, passing itself, so the call can continue
 * from label.
 */
package app.chat;

import app.chat.action.DraftStateCollector;

public final class StateMachineContinuation extends v8.c_2 {
    public int label;
    public final DraftStateCollector collector;
    public Object result;

    public StateMachineContinuation(DraftStateCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The re-entry passes null as the first argument together with this continuation.
        return this.collector.saveDraft(null, this);
    }
}
