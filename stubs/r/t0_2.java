// Stand-in for androidx.compose.animation.Slide (shortened name r.t0_2): the offset function and its animation spec.
package r;

public final class t0_2 {
    public final kotlin.jvm.functions.Function1 a;
    public final Object b;

    public t0_2(kotlin.jvm.functions.Function1 slideOffset, Object animationSpec) {
        this.a = slideOffset;
        this.b = animationSpec;
    }
}
