/*
 * Wraps an f5.c_2 and forwards each call unchanged to the delegate, with one exception: close
 * never reaches the delegate's close. Instead it resets the delegate and then calls its e. So
 * whoever holds this wrapper cannot close the wrapped statement through it.
 */
package app.mcp;

public final class ForwardingStatement implements f5.c_2 {
    public final f5.c_2 delegate;

    public ForwardingStatement(f5.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean M() {
        return delegate.M();
    }

    @Override
    public final boolean W() {
        return delegate.W();
    }

    @Override
    public final void a(int index) {
        delegate.a(index);
    }

    @Override
    public final void b(long value, int index) {
        delegate.b(value, index);
    }

    @Override
    public final void close() {
        f5.c_2 statement = delegate;
        statement.reset();
        statement.e();
    }

    @Override
    public final void e() {
        delegate.e();
    }

    @Override
    public final int getColumnCount() {
        return delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return delegate.getColumnName(index);
    }

    @Override
    public final long getLong(int index) {
        return delegate.getLong(index);
    }

    @Override
    public final boolean isNull(int index) {
        return delegate.isNull(index);
    }

    @Override
    public final void n(String value, int index) {
        e9.k.e("value", value);
        delegate.n(value, index);
    }

    @Override
    public final String o(int index) {
        return delegate.o(index);
    }

    @Override
    public final void reset() {
        delegate.reset();
    }
}
