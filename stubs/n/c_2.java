// Stand-in for the named daemon-thread factory of the analytics library (shortened name n.c_2).
package n;

import java.util.concurrent.ThreadFactory;

public final class c_2 implements ThreadFactory {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
