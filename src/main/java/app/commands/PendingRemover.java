/*
 * Completion callback that drops the request with the stored id from PendingRequests.pending,
 * ignoring the throwable it is passed.
 */
package app.commands;

import d9.c_2;
import o8.o_2;

import java.util.LinkedHashMap;

public final class PendingRemover implements c_2 {
    public final int key;

    public PendingRemover(int key) {
        this.key = key;
    }

    @Override
    public final Object j(Object th) {
        int id = this.key;
        Throwable cause = (Throwable) th;
        LinkedHashMap linkedHashMap = PendingRequests.pending;
        // The lock is the same one PendingRequests.cancel takes, so removal and cancellation
        // cannot interleave.
        synchronized (linkedHashMap) {
            linkedHashMap.remove(Integer.valueOf(id));
        }
        return o_2.a;
    }
}
