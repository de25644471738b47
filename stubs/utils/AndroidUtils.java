// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (invented name utils.AndroidUtils).
package utils;

public final class AndroidUtils {
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
