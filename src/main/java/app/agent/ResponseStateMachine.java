/*
 * Saves every local of a suspended request run in public fields so the run can continue after a
 * suspension point. The fields cover request inputs, callbacks, accumulated history, retry
 * counters and references to the response, error and call. When resumed, it re-enters the owner's
 * runRequest with itself as the continuation.
 */
package app.agent;

import java.util.List;
import o8.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation holding the suspended state of DataStoreHolder.runRequest
public final class ResponseStateMachine extends ContinuationImpl {
    public AgentContext context;
    public String model;
    public List messages;
    public List tools;
    public d9.e_2 onText;
    public d9.e_2 onReasoning;
    public d9.e_2 onToolCall;
    public d9.e_2 onToolResult;
    public d9.e_2 onUsage;
    public d9.c_2 onStart;
    public d9.e_2 onStatus;
    public d9.e_2 onError;
    public d9.c_2 onComplete;
    public List history;
    public List attachments;
    public List toolCalls;
    public List toolResults;
    public String requestBody;
    public e9.v_2 responseRef;
    public e9.v_2 errorRef;
    public String url;
    public String responseText;
    public e9.r_2 flagRef;
    public AgentStep step;
    public e9.v_2 callRef;
    public boolean streaming;
    public boolean finished;
    public int attempt;
    public int retryCount;
    public int index;
    public Object pendingResult;
    /**
     * The state label for runRequest; the high bit marks a resumption.
     */
    public int resumeFlags;
    public final DataStoreHolder owner;

    public ResponseStateMachine(DataStoreHolder dataStoreHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered at resumption so runRequest can read it from this object.
        this.pendingResult = obj;
        // Setting the sign bit tells runRequest this continuation is being resumed rather than
        // passed in by a fresh call.
        this.resumeFlags |= Integer.MIN_VALUE;
        // The null and false arguments are placeholders; the real values are restored from this
        // object's fields.
        Object result = this.owner.runRequest(null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, this);
        // A suspension marker is passed through unchanged, and any other outcome is wrapped in
        // Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
