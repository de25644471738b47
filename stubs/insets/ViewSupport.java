// Stand-in for androidx.core.view.ViewCompat's reflected field cache (invented name insets.ViewSupport; stays null until looked up).
package insets;

import java.lang.reflect.Field;

public final class ViewSupport {
    public static Field reflectedField;
}
