// Stand-in for androidx.compose.foundation.gestures.ScrollableKt (scrollable; shortened name a_2). Input does nothing here.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.Modifier;

public final class a_2 {
    public static b1.Modifier b(Modifier modifier, Object state, Object orientation, Object scrollController, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Object overscroll) {
        return b1.q_2.Element.on(modifier, "scrollable", state, orientation, enabled, reverseDirection);
    }
}
