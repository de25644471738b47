/*
 * Keeps a suspended call's scope, frame and result between resumptions for StatementOwner. When
 * resumed, v stores the result, sets the top bit of continuationFlags and re-enters owner.resume,
 * passing itself.
 */
package app.mcp;

import kotlin.collections.ArrayDeque;
import v8.c_2;

public final class SuspendContinuation extends c_2 {
    public Scope scope;
    public ArrayDeque frame;
    public Object result;
    public int continuationFlags;
    public final StatementOwner owner;

    public SuspendContinuation(StatementOwner statementOwner, c_2 continuation) {
        super(continuation);
        this.owner = statementOwner;
    }

    @Override // v8.c_2
    public final Object v(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
