// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shortened name x0.a_2): invoking it runs its block.
package x0;

public class a_2 implements d9.e_2, d9.f_2, d9.g_2, d9.h_2 {
    public final int key;
    public Object block;
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public void update(Object block) {
        this.block = block;
    }

    /**
     * Unlike the library's invoke, this runs the block directly: it opens no restart group under
     * key and tracks no reads.
     */
    @Override
    public Object g(Object p1, Object p2) {
        return ((kotlin.jvm.functions.Function2) block).invoke(p1, p2);
    }

    @Override
    public Object f(Object p1, Object p2, Object p3) {
        return ((kotlin.jvm.functions.Function3) block).invoke(p1, p2, p3);
    }

    @Override
    public Object q(Object p1, Object p2, Object p3, Object p4) {
        return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, p3, p4);
    }

    @Override
    public Object k(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((kotlin.jvm.functions.Function5) block).invoke(p1, p2, p3, p4, p5);
    }
}
