/*
 * Carries a Mutex for a resumable ChatSessionRepository.clearSessionCache call; v stores the
 * resumed value, sets the sign bit of label and calls clearSessionCache with this object.
 */
package app.agent;

public final class ScheduledTaskContinuation extends v8.c_2 {
    public Object result;
    public final ChatSessionRepository repository;
    public int label;
    public kotlinx.coroutines.sync.Mutex queue;

    public ScheduledTaskContinuation(ChatSessionRepository repository, v8.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearSessionCache(this);
    }
}
