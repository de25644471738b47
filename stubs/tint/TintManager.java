// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager (under the invented name tint.TintManager).
package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static TintManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new TintManager();
        }
    }

    // ResourceManagerInternal.tintDrawable: a colour filter from the tint list's colour for the state, or none.
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : DEFAULT_MODE;
            drawable.setColorFilter(list == null || mode == null ? null : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }

    /** ResourceManagerInternal: tint lists for the drawables its hooks know; no hooks are installed here. */
    public static final class ResourceManager {
        public synchronized ColorStateList getTintList(Context context, int resId) {
            return null;
        }
    }
}
