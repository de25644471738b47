// Stand-in for the slide-offset lambda of androidx.compose.animation.EnterExitTransitionKt (shortened name r.a0_2): hands the size on to the caller's offset function.
package r;

public final class a0_2 implements d9.c_2 {
    public final kotlin.jvm.functions.Function1 offset;
    public final int kind;

    public a0_2(kotlin.jvm.functions.Function1 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object j(Object size) {
        return offset.invoke(size);
    }
}
