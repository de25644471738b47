/*
 * Lends one CachingConnection to a caller and keeps that connection's transaction stack through
 * StatementOwner. withStatement takes the connection's mutex, prepares the SQL through the
 * connection's statement cache, wraps the statement in a ThreadBoundStatement tied to this wrapper
 * and hands it to the callback. It then closes the statement and unlocks, in that order. execute
 * opens a transaction or savepoint with resume, runs the block with a ProviderDelegate over this
 * wrapper, and ends that scope with resumeWithFlag. It commits when the block succeeds and rolls
 * back when it throws.
 */
package app.mcp;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A connection lent by the pool to one coroutine. Statements run under the connection's lock and
 * are bound to the calling thread; execute runs a block in a (possibly nested) transaction.
 */
public final class ConnectionWrapper extends StatementOwner {
    public final CachingConnection connection;
    public final boolean readOnly;

    public ConnectionWrapper(CachingConnection connection, boolean readOnly) {
        super(connection);
        this.connection = connection;
        this.readOnly = readOnly;
    }

    public final Object withStatement(String sql, d9.c_2 callback, v8.c_2 continuation) {
        WithStatementContinuation frame;
        if (continuation instanceof WithStatementContinuation
                && (((WithStatementContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (WithStatementContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new WithStatementContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.stateBits) {
            case 0:
                s1.c_2.b0(result);
                frame.sql = sql;
                frame.callback = callback;
                // The connection is kept in the frame so that the resumed path prepares on, and
                // unlocks, the same connection it locked.
                frame.statement = connection;
                frame.stateBits = 1;
                // If the lock has to wait, the call suspends here; the lock then resumes it in
                // case 1, where sql and callback come back from the frame.
                if (connection.lock.lock(null, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                s1.c_2.b0(result);
                sql = frame.sql;
                callback = frame.callback;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The try starts only after the lock is held, so the unlock in the finally never runs for
        // a lock that was not acquired.
        try {
            ThreadBoundStatement statement = new ThreadBoundStatement(this, frame.statement.f0(sql));
            try {
                return callback.j(statement);
            } finally {
                // The statement is closed before the lock is released, so no other coroutine gets
                // the connection while this statement is still in use.
                statement.close();
            }
        } finally {
            frame.statement.lock.unlock(null);
        }
    }

    public final Object execute(Object type, d9.e_2 block, v8.c_2 continuation) {
        ExecuteContinuation frame;
        if (continuation instanceof ExecuteContinuation
                && (((ExecuteContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (ExecuteContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new ExecuteContinuation(this, continuation);
        }
        Object result = frame.rawResult;
        switch (frame.stateBits) {
            case 0:
                s1.c_2.b0(result);
                // With no transaction open this issues BEGIN; with one already open it issues
                // SAVEPOINT '1' and pushes Scope(1), for example.
                resume(type, frame);
                frame.stateBits = 1;
                try {
                    result = block.g(new ProviderDelegate(1, this), frame);
                } catch (Throwable e) {
                    // A throw pops the innermost scope and rolls it back, either the whole
                    // transaction or back to its savepoint, before rethrowing.
                    resumeWithFlag(false, frame);
                    throw e;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                try {
                    // If the call on the resumed result throws, the scope is rolled back just as
                    // in case 0.
                    s1.c_2.b0(result);
                } catch (Throwable e) {
                    resumeWithFlag(false, frame);
                    throw e;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // resumeWithFlag still rolls back if the scope was marked for rollback. Otherwise a nested
        // Scope(1) gets RELEASE SAVEPOINT '1' and the outermost scope gets END TRANSACTION.
        resumeWithFlag(true, frame);
        return result;
    }
}
