// Stand-in for androidx.compose.runtime.Composer.Companion (under the invented name runtime.ComposerCompanion).
package runtime;

public final class ComposerCompanion {
    public static final EmptyMarker empty = p0.l_2.a;

    public Object getEmpty() {
        return empty;
    }
}
