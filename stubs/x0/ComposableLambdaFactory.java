// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (under the invented name x0.ComposableLambdaFactory).
package x0;

public final class ComposableLambdaFactory {
    public static ComposableContent composableLambda(int key, Object block, p0.p_2 composer) {
        return f_2.b(key, block, composer);
    }
}
