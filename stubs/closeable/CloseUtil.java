// Stand-in for kotlin.jdk7.AutoCloseableKt.closeFinally, the close step of use {} (under the invented name closeable.CloseUtil; also read as app.io.CloseUtil).
package closeable;

import kotlin.jdk7.AutoCloseableKt;

public final class CloseUtil {
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
