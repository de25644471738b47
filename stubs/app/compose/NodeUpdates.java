// Stand-in for androidx.compose.runtime.Updater's compound-key step (under the invented name app.compose.NodeUpdates): the key is remembered; there is no node to set it on.
package app.compose;

public final class NodeUpdates {
    public static void setCompositeKeyHash(int hash, p0.p_2 composer, int key, Object setter) {
        composer.h0(key);
    }

    public static void applyCompositeKeyHash(int hash, p0.p_2 composer, int key, Object setter) {
        composer.h0(key);
    }
}
