/*
 * Carries the state a suspended ColumnLayoutKt.invokeLayout call needs to resume, and on resume
 * stores the result and calls invokeLayout again with itself.
 */
package app.chat;

import app.agent.ToolRegistry;

/**
 * Continuation state for the suspending {@code ColumnLayoutKt.invokeLayout} call.
 */
public final class SuspendContinuation extends v8.c_2 {
    public Object result;
    public int resumeLabel;
    public boolean resumeFailed;
    public e9.v_2 rawState;
    public Throwable failure;
    public String diagnosticKey;
    public ToolRegistry diagnosticsPort;
    public String inputResourceId;
    public String normalizedFilterExpressionExactcaseKind;
    public String tempExist;

    public SuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the low bits of resumeLabel
        // unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ColumnLayoutKt.invokeLayout(null, null, null, null, false, null, null,
                this);
    }
}
