// Stand-in for androidx.core.view.ViewCompat (under the invented name views.ViewCompat).
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public final class ViewCompat {
    /** The accessibility-delegate field ViewCompat looks up by reflection; not looked up here. */
    public static java.lang.reflect.Field reflectedField;

    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
        }
    }
}
