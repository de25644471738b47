// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams (invented name layoutparams.BehaviorParams).
package layoutparams;

import android.view.ViewGroup;

public class BehaviorParams extends ViewGroup.MarginLayoutParams {
    /**
     * Plain field; no setBehavior callbacks.
     */
    public Object behavior;

    public BehaviorParams(int width, int height) {
        super(width, height);
    }
}
