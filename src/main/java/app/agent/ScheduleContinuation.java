/*
 * Carries a session key, a Mutex and an index for a resumable ChatSessionRepository.loadSession
 * call; v stores the resumed value, sets the sign bit of label and calls loadSession with null and
 * this object.
 */
package app.agent;

public final class ScheduleContinuation extends v8.c_2 {
    public String sessionKey;
    public kotlinx.coroutines.sync.Mutex mutex;
    public int index;
    public Object result;
    public int label;
    public final ChatSessionRepository repository;

    public ScheduleContinuation(ChatSessionRepository chatSchedulerService, v8.c_2 continuation) {
        super(continuation);
        this.repository = chatSchedulerService;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSession(null, this);
    }
}
