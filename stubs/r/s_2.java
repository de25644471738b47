// Stand-in for androidx.compose.animation.AnimatedVisibilityScopeImpl (shortened name r.s_2); a is its target size state.
package r;

public class s_2 implements r_2 {
    public final p0.v0_2 a = new p0.v0_2(0L, p0.p0_2.N);
}
