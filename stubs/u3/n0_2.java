// Stand-in for androidx.core.view.ViewCompat's reflected accessibility-delegate field (shortened name u3.n0_2; a stays null until looked up).
package u3;

import java.lang.reflect.Field;

public final class n0_2 {
    public static Field a;
}
