/*
 * Resumption state for StatementOwner.resumeWithFlag that keeps a boolean flag, a scope and a
 * result. v saves the incoming result, sets the sign bit of continuationFlags and calls
 * resumeWithFlag with false and itself.
 */
package app.mcp;

import v8.c_2;

public final class SuspendContinuationBoolean extends c_2 {
    public boolean flag;
    public Scope scope;
    public Object result;
    public int continuationFlags;
    public final StatementOwner owner;

    public SuspendContinuationBoolean(StatementOwner statementOwner, c_2 continuation) {
        super(continuation);
        this.owner = statementOwner;
    }

    @Override // v8.c_2
    public final Object v(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return owner.resumeWithFlag(false, this);
    }
}
