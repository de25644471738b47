// Stand-in for androidx.compose.material.icons.Icons.AutoMirrored.Rounded.KeyboardArrowRight's getter (invented name util.AndroidUtils).
package util;

public final class AndroidUtils {
    private AndroidUtils() {
    }

    private static o1.f_2 chevron;

    /** The right-pointing chevron, built on first use: a named 24 by 24 vector (its path data is not in the code that uses it). */
    public static vector.ImageVector chevronIcon() {
        if (chevron == null) {
            chevron = new o1.e_2("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 224).b();
        }
        return chevron;
    }
}
