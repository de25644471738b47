// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (under the invented name compose.ComposeFlags).
package compose;

public final class ComposeFlags {
    public static int normalize(int flags) {
        return flags;
    }
}
