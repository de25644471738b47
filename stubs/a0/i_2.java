// Stand-in for merged small lambdas of androidx.compose.foundation (shortened name a0.i_2, built as (a, b, c, kind)); kind 9: the anchored-drag block that moves the state toward its target, with nothing animated here. Other kinds are not written here.
package a0;

public final class i_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public i_2(Object a, Object b, Object c, int kind) {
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
