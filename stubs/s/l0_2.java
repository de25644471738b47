// Stand-in for androidx.compose.foundation.MutatorMutex (shortened name s.l0_2); only a Kotlin file holds it.
package s;

public final class l0_2 {
    /** The current mutator, if any. */
    public final java.util.concurrent.atomic.AtomicReference<k0> a = new java.util.concurrent.atomic.AtomicReference<>(null);
    /** Held while a mutation runs. */
    public final kotlinx.coroutines.sync.Mutex b = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
