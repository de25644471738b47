// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (shortened name p0.j1_2); d is the block that recomposes the scope.
package p0;

public class j1_2 implements androidx.compose.runtime.ScopeUpdateScope {
    public kotlin.jvm.functions.Function2 d;

    @Override
    public void updateScope(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}
