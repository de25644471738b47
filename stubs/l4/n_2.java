// Stand-in for PostHog's replay snapshot task (shortened name l4.n_2): records nothing.
package l4;

public final class n_2 implements Runnable {
    public n_2(Object client, Object view, Object window, int kind) {
    }

    @Override
    public void run() {
    }
}
