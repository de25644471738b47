package app.agent;

import java.util.ArrayList;

public final class ServiceCallContinuation extends v8.c_2 {
    public Object result;
    public final ChatSessionRepository owner;
    public int label;
    public String savedString;
    public SyncMode syncMode;
    public ArrayList savedList;
    public boolean savedFlag;

    public ServiceCallContinuation(ChatSessionRepository chatSessionRepository, v8.c_2 completion) {
        super(completion);
        this.owner = chatSessionRepository;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // writeSessions receives null and false placeholders plus this object, so any values it
        // needs across the call live in the fields above.
        return this.owner.writeSessions(null, null, false, null, this);
    }
}
