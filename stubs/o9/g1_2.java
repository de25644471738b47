// Stand-in for kotlinx.coroutines.Job (shortened name o9.g1_2).
package o9;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface g1_2 extends Job {
    default DisposableHandle C(Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
