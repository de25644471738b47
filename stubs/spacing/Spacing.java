// Stand-in for androidx.compose.foundation.layout.WindowInsets (under the invented name spacing.Spacing).
package spacing;

public interface Spacing {
}
