/*
 * Shared registry of outstanding CompletableDeferred requests keyed by integer id. cancel and
 * PendingRemover both synchronize on the map itself, because LinkedHashMap gives no thread safety
 * of its own.
 */
package app.commands;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CompletableDeferred;

public abstract class PendingRequests {
    /**
     * Next id to hand out; the first id is 1000.
     */
    public static final AtomicInteger nextId = new AtomicInteger(1000);
    public static final LinkedHashMap pending = new LinkedHashMap();

    public static void cancel(int id) {
        LinkedHashMap linkedHashMap = pending;
        synchronized (linkedHashMap) {
            // Removal under the lock precedes cancel(null), so cancelling the same id twice acts only
            // once.
            CompletableDeferred request = (CompletableDeferred) linkedHashMap.remove(Integer.valueOf(id));
            // An id not in the map gives null here, so cancelling an unknown id does nothing.
            if (request != null) {
                ((JobSupport) request).cancel(null);
            }
        }
    }
}
