// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt (shortened name z0.m_2): b the global lock, g the apply observers, f advanceGlobalSnapshot with a block; there is no global snapshot here.
package z0;

public final class m_2 {
    public static final Object b = new Object();
    public static java.util.List<Object> g = new java.util.ArrayList<>();

    public static Object f(Object block) {
        return kotlin.Unit.INSTANCE;
    }
}
