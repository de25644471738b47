// Stand-in for androidx.compose.runtime.Updater's compound-key step (under the invented name app.node.ComposeNodes): the key is remembered; there is no node to set it on.
package app.node;

public final class ComposeNodes {
    public static void setCompositeKeyHash(int hash, p0.p_2 composer, int key, kotlin.jvm.functions.Function2 setter) {
        composer.h0(key);
    }
}
