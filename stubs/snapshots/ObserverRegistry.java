// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's apply observers (under the invented name snapshots.ObserverRegistry).
package snapshots;

import java.util.ArrayList;

public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static Object listeners = new ArrayList();
}
