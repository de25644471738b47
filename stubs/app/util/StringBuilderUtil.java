// Stand-in for Compose's Updater.set of the composite key hash (invented name app.util.StringBuilderUtil; same as p4.e_2.k).
package app.util;

public final class StringBuilderUtil {
    public static void applyNode(int hash, p0.p_2 composer, int key, Object setter) {
        p4.e_2.k(hash, composer, key, setter);
    }
}
