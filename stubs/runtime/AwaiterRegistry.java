// Stand-in for androidx.compose.runtime.BroadcastFrameClock (under the invented name runtime.AwaiterRegistry): its lock, awaiters and pending count.
package runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AwaiterRegistry {
    public final Object lock = new Object();
    public List awaiters = new ArrayList();
    public final AtomicInteger pendingCount = new AtomicInteger();
}
