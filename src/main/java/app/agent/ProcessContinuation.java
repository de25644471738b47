/*
 * Carries a Mutex and an attempt count for a resumable ChatSessionRepository.loadSessionSummaries
 * call; v stores the resumed value, sets the sign bit of label and calls loadSessionSummaries with
 * this object.
 */
package app.agent;

public final class ProcessContinuation extends v8.c_2 {
    public kotlinx.coroutines.sync.Mutex mutex;
    public int attempt;
    public Object result;
    public int label;
    public final ChatSessionRepository repository;

    public ProcessContinuation(ChatSessionRepository chatSchedulerService, v8.c_2 continuation) {
        super(continuation);
        this.repository = chatSchedulerService;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSessionSummaries(this);
    }
}
