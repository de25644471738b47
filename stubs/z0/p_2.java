// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (shortened name z0.p_2): a plain list; its changes are not observed.
package z0;

public final class p_2 extends java.util.ArrayList<Object> {
}
