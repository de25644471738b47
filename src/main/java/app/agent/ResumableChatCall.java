/*
 * Saved state of a suspended AgentSession.getLeaseExpiry call: its fields keep that function's
 * locals, such as the repository, drafts, iterator and index, across suspension so the call can
 * continue where it stopped.
 */
package app.agent;

import app.chat.db.ChatRepository;
import java.util.ArrayList;
import java.util.Iterator;

public final class ResumableChatCall extends v8.c_2 {

    public ChatRepository repository;
    public RequestOptions options;
    public String text;
    public e9.v_2 ref;
    public d2.b_2 cache;
    public AgentContext agentContext;
    public Object savedValue;
    public Object savedItem;
    public Object savedElement;
    public Object savedEntry;
    public ArrayList items;
    public String savedText;
    public MessageDraft draft;
    public MessageDraft previousDraft;
    public Iterator iterator;
    public long timestamp;
    public boolean savedFlag;
    public int index;
    public Object result;
    public int label;
    public final AgentSession session;

    public ResumableChatCall(AgentSession agentSession, v8.c_2 continuation) {
        super(continuation);
        this.session = agentSession;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed before it re-enters the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null arguments and this object as continuation re-enter getLeaseExpiry, which is
        // handed the saved state instead of fresh inputs.
        return this.session.getLeaseExpiry(null, null, this);
    }
}
