// Stand-in for androidx.compose.foundation.layout.UnionInsets (under the invented name spacing.CombinedSpacing): two insets together.
package spacing;

public final class CombinedSpacing implements Spacing {
    public final Spacing first;
    public final Spacing second;

    public CombinedSpacing(Spacing first, Spacing second) {
        this.first = first;
        this.second = second;
    }
}
