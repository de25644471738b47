// Stand-in for androidx.compose.runtime helpers (under the invented name p0.ComposeUtils): updateChangedFlags, Updater.set, rememberUpdatedState and produceState.
package p0;

public final class ComposeUtils {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** produceState(null, key, producer). */
    public static v0_2 produceState(Object key, kotlin.jvm.functions.Function2 producer, p_2 composer, int changed) {
        return d_2.N(key, producer, composer, changed);
    }

    public static void set(Object setter, Object value, p_2 composer) {
    }

    public static v0_2 rememberMutableState(Object value, p_2 composer) {
        return d_2.Q(value, composer);
    }
}
