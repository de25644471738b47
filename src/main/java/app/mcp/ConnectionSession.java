/*
 * Runs statements and a single transaction straight on one connection, with statement work handed
 * to a wrapper. withStatement passes the SQL and block to the wrapper and returns what the
 * wrapper's run yields. execute issues BEGIN with the given type, runs the block with a
 * ProviderDelegate over this session, then issues END TRANSACTION, or ROLLBACK TRANSACTION if
 * anything in between throws. Both methods are resumable suspend state machines: stateBits in a
 * per-call frame records the step reached, so a call resumed after suspending carries on from the
 * step after the suspension point.
 */
package app.mcp;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The session of one transaction call on the transactor's connection. Statement blocks run inside
 * the transactor's wrapper; execute runs a block between BEGIN and COMMIT, rolling back when it fails.
 */
public final class ConnectionSession {
    public final d9.e_2 wrapper;
    public final f5.a_2 connection;

    public ConnectionSession(d9.e_2 wrapper, f5.a_2 connection) {
        this.wrapper = wrapper;
        this.connection = connection;
    }

    public final Object withStatement(String sql, d9.c_2 block, v8.c_2 continuation) {
        SessionWithStatementContinuation frame;
        // A frame of this type with its top bit set is reused after that bit is cleared; any other
        // continuation gets a new frame that wraps it.
        if (continuation instanceof SessionWithStatementContinuation
                && (((SessionWithStatementContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (SessionWithStatementContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new SessionWithStatementContinuation(this, continuation);
        }
        Object result = frame.rawResult;
        switch (frame.stateBits) {
            case 0:
                s1.c_2.b0(result);
                frame.name = sql;
                frame.block = block;
                // The step is set before the wrapper runs, so a resumption lands in case 1 and
                // returns the value the frame was resumed with.
                frame.stateBits = 1;
                // PendingMessageFlusher kind 0 prepares sql on this connection and runs block on it.
                return wrapper.g(new PendingMessageFlusher(this, sql, block, null, 0), frame);
            case 1:
                s1.c_2.b0(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object execute(Object type, d9.e_2 block, v8.c_2 continuation) {
        SessionExecuteContinuation frame;
        if (continuation instanceof SessionExecuteContinuation
                && (((SessionExecuteContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (SessionExecuteContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new SessionExecuteContinuation(this, continuation);
        }
        Object result = frame.rawResult;
        try {
            switch (frame.stateBits) {
                case 0:
                    s1.c_2.b0(result);
                    // Because this sits inside the try, a throw from BEGIN, the block or a later
                    // resumption ends in the rollback below.
                    run("BEGIN " + type + " TRANSACTION");
                    frame.stateBits = 1;
                    result = block.g(new ProviderDelegate(0, this), frame);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    break;
                case 1:
                    s1.c_2.b0(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable e) {
            // The rollback is issued before the exception is rethrown, so the caller never sees
            // the failure with the transaction still open.
            run("ROLLBACK TRANSACTION");
            throw e;
        }
        // This is reached on both routes, the block finishing at once (case 0) or after a
        // resumption (case 1).
        run("END TRANSACTION");
        return result;
    }

    private void run(String sql) {
        f5.c_2 statement = connection.f0(sql);
        try {
            statement.W();
        } finally {
            statement.close();
        }
    }
}
