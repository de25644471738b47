// Stand-in for merged small lambdas of androidx.compose.foundation (shortened name d0.n_2, built as (a, b, c, kind)); kind 13: the anchored-drag animation's frame callback, with nothing animated here.
package d0;

public final class n_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public n_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
