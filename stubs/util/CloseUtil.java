// Stand-in for com.google.android.material.resources.MaterialAttributes (shortened name util.CloseUtil; resolveAttribute is MaterialAttributes.resolve).
package util;

import android.content.Context;
import android.util.TypedValue;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static TypedValue resolveAttribute(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attributeResId, typedValue, true) ? typedValue : null;
    }
}
