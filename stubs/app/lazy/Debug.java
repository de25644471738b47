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
}
