// Stand-in for androidx.compose.material3.SheetState (invented name material.DragState): its anchored-draggable offset (NaN until laid out).
package material;

import d9.Function1;
import units.Density;

public final class DragState {
    public static final class OffsetState {
        public float value = Float.NaN;

        public float getFloatValue() {
            return value;
        }
    }

    public static final class AnchoredState {
        public DragValue currentValue;
        public final OffsetState offset = new OffsetState();
    }

    public final Density density;
    /**
     * Stored only; the library consults confirmValueChange before changing the sheet's value.
     */
    public final Function1 confirmValueChange;
    public final AnchoredState anchoredState = new AnchoredState();

    public DragState(Density density, DragValue initialValue, Function1 confirmValueChange) {
        this.density = density;
        this.confirmValueChange = confirmValueChange;
        this.anchoredState.currentValue = initialValue;
    }
}
