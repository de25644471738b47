// Stand-in for a snapshot lambda holder of androidx.compose.runtime.snapshots.SnapshotKt (shortened name z0.l_2): L is the empty block passed to advanceGlobalSnapshot.
package z0;

public final class l_2 {
    public static final l_2 L = new l_2();
}
