// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (under the name x0.ComposableContent), the class the lambda factories create.
package x0;

public class ComposableContent extends androidx.compose.runtime.internal.ComposableLambda {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
