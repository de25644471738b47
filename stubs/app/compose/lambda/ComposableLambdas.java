// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (under the invented name app.compose.lambda.ComposableLambdas).
package app.compose.lambda;

public final class ComposableLambdas {
    public static x0.ComposableContent rememberComposableLambda(int key, Object block, p0.p_2 composer) {
        return x0.f_2.b(key, block, composer);
    }

    public static x0.ComposableContent composableLambda(int key, Object block, p0.p_2 composer) {
        return x0.f_2.b(key, block, composer);
    }
}
