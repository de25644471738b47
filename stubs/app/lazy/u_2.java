// Stand-in for a shortened merged lambda class u_2 (kind, value) at its callers in app.lazy; kind 12: okhttp's Handshake peer-certificates function, which returns the list.
package app.lazy;

public final class u_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object value;

    public u_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
