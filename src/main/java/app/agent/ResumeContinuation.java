/*
 * Holds the state for resuming SessionProcessor.process: when resumed, it stores the value and
 * calls process again with null arguments and itself as the last argument.
 */
package app.agent;

public final class ResumeContinuation extends v8.c_2 {
    public final SessionProcessor processor;
    public Object result;
    public int label;

    public ResumeContinuation(SessionProcessor sessionProcessor, v8.c_2 continuation) {
        super(continuation);
        this.processor = sessionProcessor;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, null, null, null, null, null, null, null, this);
    }
}
