// Stand-in for kotlin.collections.SetsKt.plusElement (under the invented name app.chunks.SessionUtils).
package app.chunks;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SessionUtils {
    private SessionUtils() {
    }

    public static Set plusElement(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
