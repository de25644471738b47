// Stand-in for a shortened class of library helpers (t3.b_2): IntOffset packing, Kotlin's check and Compose's rememberSaveable.
package t3;

public final class b_2 {
    private b_2() {
    }

    /** IntOffset(x, y) packed into a long. */
    public static long a(int x, int y) {
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }

    /** check(value) { message }. */
    public static void c(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    /** rememberSaveable(inputs, saver, init) with its default mask. */
    public static Object o(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, p0.p_2 composer, int changed, int defaults) {
        return saveable.Saveables.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static <T> T p(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, p0.p_2 composer) {
        return (T) saveable.Saveables.rememberSaveable(inputs, saver, init, composer, 0, 0);
    }
}
