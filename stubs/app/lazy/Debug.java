// Stand-in for Compose's internal precondition throwers (invented name app.lazy.Debug).
package app.lazy;

public final class Debug {
    private Debug() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** MutatorMutex.mutate with the default priority: runs the suspend block. */
    public static Object runLazy(lazyvalues.LazyValue mutex, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(continuation);
    }

    /** Constraints.offset(horizontal, vertical): each bound moved by the amount, not below 0; infinite maxima stay infinite. */
    public static long offset(int horizontal, int vertical, long constraints) {
        int[] v = new int[4];
        for (int i = 0; i < 4; i++) {
            int part = (int) ((constraints >>> (i * 16)) & 0xFFFF);
            v[i] = part == 0xFFFF ? Integer.MAX_VALUE : Math.max(0, part + (i < 2 ? horizontal : vertical));
        }
        return v2.a_2.b(v[0], v[1], v[2], v[3]);
    }
}
