// Stand-in for okhttp3.internal.Util (shortened name aa.c_2).
package aa;

import java.io.Closeable;
import java.util.List;

import okhttp3.internal.Util;

public final class c_2 {
    /** okHttpName. */
    public static final String h = Util.okHttpName;

    private c_2() {
    }

    /** immutableListOf(vararg elements). */
    public static List k(Object... elements) {
        return Util.immutableListOf(elements);
    }

    /** closeQuietly. */
    public static void d(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
