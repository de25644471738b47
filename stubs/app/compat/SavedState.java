// Stand-in for a view's SavedState with a position (invented name app.compat.SavedState; ViewPager.SavedState's shape).
package app.compat;

import android.os.Parcel;
import android.view.View;

public class SavedState extends View.BaseSavedState {
    public int position;

    public SavedState(Parcel source) {
        super(source);
    }
}
