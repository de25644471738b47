// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: V is the last applied insets, W whether a top inset is drawn under.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public insets.InsetsWrapper V;
    public boolean W;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
