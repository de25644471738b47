// Stand-in for androidx.compose.ui.draw.ClipKt.clip(shape) (invented name uiext.ClipModifiers; the work is ha.d_2.l).
package uiext;

import androidx.compose.ui.Modifier;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static b1.Modifier clip(Modifier modifier, i1.r0_2 shape) {
        return ha.d_2.l(modifier, shape);
    }
}
