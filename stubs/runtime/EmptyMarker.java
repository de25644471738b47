// Stand-in for the type of androidx.compose.runtime.Composer.Empty (under the invented name runtime.EmptyMarker).
package runtime;

public interface EmptyMarker {
}
