// Stand-in for androidx.core.view.ViewCompat (shortened name u3.c0_2): t is setNestedScrollingEnabled.
package u3;

import android.view.View;

public final class c0_2 {
    public static void t(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
