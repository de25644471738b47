// Stand-in for kotlin.io.CloseableKt.closeFinally, the close step of use {} (under the invented name closing.CloseSupport).
package closing;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseSupport {
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
