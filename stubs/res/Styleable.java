// Stand-in for androidx.appcompat.R.styleable (under the invented name res.Styleable).
package res;

public final class Styleable {
    /** ViewBackgroundHelper: background, backgroundTint, backgroundTintMode, in that order. */
    public static final int[] VIEW_BACKGROUND_HELPER = {
        android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode
    };
}
