// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (shortened name x0.f_2): b is rememberComposableLambda.
package x0;

public final class f_2 {
    public static ComposableContent b(int key, Object block, p0.p_2 composer) {
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new ComposableContent(key, block, true);
            composer.h0(remembered);
        } else {
            ((ComposableContent) remembered).update(block);
        }
        return (ComposableContent) remembered;
    }
}
