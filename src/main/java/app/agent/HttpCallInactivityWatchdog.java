/*
 * Cancels an HTTP call when no response activity has been recorded within a timeout. Each run
 * compares the current monotonic time against a shared last-activity stamp. On expiry it offers a
 * timeout error into a shared slot and cancels the call.
 */
package app.agent;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

public final class HttpCallInactivityWatchdog implements Runnable {
    public final AtomicLong lastActivityMillis;
    public final long timeoutMillis;
    public final AtomicReference timeoutError;
    public final Call timeoutHandler;

    public HttpCallInactivityWatchdog(AtomicLong lastActivityMillis, long timeoutMillis, AtomicReference timeoutError, Call timeoutHandler) {
        this.lastActivityMillis = lastActivityMillis;
        this.timeoutMillis = timeoutMillis;
        this.timeoutError = timeoutError;
        this.timeoutHandler = timeoutHandler;
    }

    @Override
    public final void run() {
        List contentKeys = ResponseParser.contentKeys;
        // Monotonic milliseconds from nanoTime, so whoever updates lastActivityMillis must use
        // this same clock base.
        long nowMillis = System.nanoTime() / 1000000;
        // Example: timeout 30000, last 1000, now 25000 gives 24000, which is below the timeout, so
        // nothing happens.
        if (nowMillis - this.lastActivityMillis.get() < this.timeoutMillis) {
            return;
        }
        // Integer division truncates the message: 1500 ms reads "1 seconds".
        IOException timeoutException = new IOException("LLM inactivity timeout after " + (this.timeoutMillis / 1000) + " seconds without any response activity.");
        // Record the timeout only if no other error has been recorded yet
        while (!this.timeoutError.compareAndSet(null, timeoutException) && this.timeoutError.get() == null) {
        }
        this.timeoutHandler.cancel();
    }
}
