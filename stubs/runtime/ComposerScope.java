// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (under the invented name runtime.ComposerScope).
package runtime;

public final class ComposerScope extends p0.j1_2 {
    public kotlin.jvm.functions.Function2 block;
}
