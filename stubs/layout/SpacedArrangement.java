// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (under the invented name layout.SpacedArrangement): spacedBy(space).
package layout;

public final class SpacedArrangement implements HorizontalArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}
