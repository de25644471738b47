// Stand-in for kotlinx.coroutines.BuildersKt.launch (invented name launching.CoroutineLauncher); hands on to o9.d0_2.u.
package launching;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * Unlike the library's launch, this takes a default mask and forwards it.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return o9.d0_2.u(scope, context, start, block, mask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return o9.d0_2.u(scope, context, start, block, mask);
    }
}
