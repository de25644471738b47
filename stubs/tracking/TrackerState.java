// Stand-in for Room's invalidation tracker observed-table state (invented name tracking.TrackerState).
package tracking;

import java.util.concurrent.locks.ReentrantLock;

public final class TrackerState {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean ready;
}
