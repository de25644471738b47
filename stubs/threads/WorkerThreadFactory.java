// Stand-in for okhttp3.internal.Util.threadFactory(name, daemon) (invented name threads.WorkerThreadFactory).
package threads;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class WorkerThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;

    public WorkerThreadFactory(String name, boolean daemon) {
        this.factory = Util.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
