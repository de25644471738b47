// Stand-in for a frame callback lambda of androidx.compose.runtime (shortened name p0.r0_2, built as (block, kind)): kind 0 hands the frame time to its block.
package p0;

public final class r0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1<Object, Object> block;
    public final int kind;

    public r0_2(kotlin.jvm.functions.Function1<Object, Object> block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return block.invoke(frameTimeNanos);
    }
}
