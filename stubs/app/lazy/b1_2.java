// Stand-in for androidx.compose.foundation.MutatorMutex (shortened name app.lazy.b1_2): a holds the current mutator, b is the mutex.
package app.lazy;

import java.util.concurrent.atomic.AtomicReference;

public final class b1_2 {
    public final AtomicReference<a1_2> a = new AtomicReference<>(null);
    public final kotlinx.coroutines.sync.Mutex b = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
