// Stand-in for a shortened merged lambda class d0.u_2 (value, kind); kind 3: a lazy list's interval content, made by running the latest content block on a new scope.
package d0;

public final class u_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object value;
    public final int kind;

    public u_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        y.LazyListScope scope = new y.LazyListScope();
        ((kotlin.jvm.functions.Function1) ((p0.v0_2) this.value).getValue()).invoke(scope);
        return scope;
    }
}
