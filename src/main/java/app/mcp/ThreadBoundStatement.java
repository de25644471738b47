/*
 * Wraps a statement delegate so it can be used only while its StatementOwner is not recycled, and
 * only from the thread that created the wrapper. Every method runs the same two checks in the same
 * order, then forwards its unchanged arguments to the delegate and returns the delegate's result.
 * A failed check reports through SQLiteUtil.fail with code 21, and the call never reaches the
 * delegate.
 */
package app.mcp;

import app.chat.db.ChatEntityUpdater;
import database.SQLiteUtil;
import e9.k;
import f5.c_2;

public final class ThreadBoundStatement implements c_2 {
    public final StatementOwner owner;
    public final c_2 delegate;
    /**
     * Thread id captured at construction; every later call compares against it, so the wrapper
     * must be created on the thread that will use it.
     */
    public final long ownerThreadId;

    public ThreadBoundStatement(StatementOwner statementOwner, c_2 delegate) {
        k.e("delegate", delegate);
        this.owner = statementOwner;
        this.delegate = delegate;
        this.ownerThreadId = ChatEntityUpdater.currentThreadId();
    }

    @Override // f5.c_2
    public final void b(long j, int i) {
        // The recycled check runs first, so a recycled statement used from another thread reports
        // the recycled message.
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            // throw null only closes the branch for flow analysis; if fail returned normally, a
            // NullPointerException would be thrown here instead.
            throw null;
        }
        // Compares the calling thread's id with the one stored at construction.
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        delegate.b(j, i);
    }

    /**
     * Same two guards, then a is forwarded with its int argument.
     */
    @Override // f5.c_2
    public final void a(int i) {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        delegate.a(i);
    }

    @Override // f5.c_2
    public final void n(String str, int i) {
        // k.e is called on value ahead of both guards, so it runs even when the statement is
        // recycled.
        k.e("value", str);
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        delegate.n(str, i);
    }

    @Override // f5.c_2
    public final void e() {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        delegate.e();
    }

    /**
     * close is guarded too, so closing after the owner is recycled, or from another thread, fails
     * instead of reaching the delegate.
     */
    @Override // f5.c_2
    public final void close() {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        try {
            delegate.close();
        } catch (Throwable th) {
            // sneakyThrow rethrows the delegate's throwable unchanged, checked or not; the throw
            // keyword is there only because the call never returns normally.
            throw sneakyThrow(th);
        }
    }

    /**
     * The read methods below follow the same pattern, so the guards run on every call, including
     * each column read.
     */
    @Override // f5.c_2
    public final int getColumnCount() {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return delegate.getColumnCount();
    }

    @Override // f5.c_2
    public final String getColumnName(int i) {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return delegate.getColumnName(i);
    }

    @Override // f5.c_2
    public final boolean isNull(int i) {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return delegate.isNull(i);
    }

    /**
     * W is forwarded as is and its boolean result is returned unchanged.
     */
    @Override // f5.c_2
    public final boolean W() {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return delegate.W();
    }

    @Override // f5.c_2
    public final long getLong(int i) {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return delegate.getLong(i);
    }

    @Override // f5.c_2
    public final String o(int i) {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return delegate.o(i);
    }

    /**
     * reset is guarded like the rest, so a statement cannot be reset once its owner is recycled.
     */
    @Override // f5.c_2
    public final void reset() {
        if (owner.recycled) {
            SQLiteUtil.fail("Statement is recycled", 21);
            throw null;
        }
        if (ownerThreadId != ChatEntityUpdater.currentThreadId()) {
            SQLiteUtil.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
        delegate.reset();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves with no wrapping and no
        // cast failure.
        throw (T) throwable;
    }
}
