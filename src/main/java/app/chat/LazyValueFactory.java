/*
 * Produces one value per invoke, chosen by kind. Kind 0 gives the result of p0.d_2.K, kind 1 a new
 * single-thread scheduled executor, and kind 2 the UTF-8 JSON media type or null. Kind 3 gives
 * o8.o_2.a and any other kind gives Boolean.TRUE. Nothing is cached.
 */
package app.chat;

import d9.Function0;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import okhttp3.MediaType;

public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                result = p0.d_2.K("", p0.p0_2.N);
                break;
            case 1:
                n.c_2 threadFactory = new n.c_2("PostHogReplayThread");
                // Each call builds a new executor with n.c_2, made from a fixed thread-name
                // string, as its thread factory. No reference is kept here, so the caller is the
                // only holder.
                ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
                result = executor;
                break;
            case 2:
                MediaType mediaType = null;
                try {
                    mediaType = MediaType.get("application/json; charset=utf-8");
                } catch (Throwable e) {
                    // An unparsable media type yields null.
                }
                result = mediaType;
                break;
            case 3:
                result = o8.o_2.a;
                break;
            default:
                result = Boolean.TRUE;
                break;
        }
        return result;
    }

    public LazyValueFactory(y4.g_2 db) {
        // This constructor always sets kind 3, so invoke on such an instance returns o8.o_2.a.
        this.kind = 3;
    }
}
