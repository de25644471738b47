// Stand-in for androidx.compose.runtime.internal.ComposableLambda; all its work is in x0.a_2.
package androidx.compose.runtime.internal;

public class ComposableLambda extends x0.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
