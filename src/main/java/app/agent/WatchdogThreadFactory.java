/*
 * Creates daemon threads that all share one fixed name, so none of these threads keeps the JVM
 * running by itself.
 */
package app.agent;

import java.util.concurrent.ThreadFactory;

public final class WatchdogThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AetherStreamWatchdog");
        thread.setDaemon(true);
        return thread;
    }
}
