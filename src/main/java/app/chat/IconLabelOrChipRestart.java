/*
 * Calls one of two composables with the same stored arguments each time g runs. Mode 0 calls
 * AgentDisplayUiKt.showIconLabel and mode 1 calls SurfaceScreens.showActionChip, both with
 * onAction, label, modifier and the composer taken from the first argument. The mode is fixed by
 * which constructor was used.
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o1.f_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

// Restart block for the icon label and the action chip composables
public final class IconLabelOrChipRestart implements e_2 {
    public final int mode;
    public final String label;
    public final f_2 modifier;
    public final a_2 onAction;
    public final int flags;

    // Mode 0: icon label content
    public IconLabelOrChipRestart(f_2 modifier, String label, a_2 onAction, int flags) {
        // The two constructors differ only in argument order: putting the modifier before the
        // label gives mode 0, and putting the label first gives mode 1.
        this.mode = 0;
        this.modifier = modifier;
        this.label = label;
        this.onAction = onAction;
        this.flags = flags;
    }

    // Mode 1: action chip content
    public IconLabelOrChipRestart(String label, f_2 modifier, a_2 onAction, int flags) {
        this.mode = 1;
        this.label = label;
        this.modifier = modifier;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        o_2 emptyResult = o_2.a;
        switch (mode) {
            case 0: {
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // The stored flags are passed through d_2.Y with bit 0 set, so flags 4 become 5;
                // the Integer argument is unboxed but otherwise unused.
                AgentDisplayUiKt.showIconLabel(d_2.Y(flags | 1), onAction, label, modifier, composer);
                return emptyResult;
            }
            // The constructors only ever set mode 0 or 1, so this branch serves mode 1.
            default: {
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                SurfaceScreens.showActionChip(d_2.Y(flags | 1), onAction, label, modifier, composer);
                return emptyResult;
            }
        }
    }
}
