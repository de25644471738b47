// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (shortened name u8.a_2): the real COROUTINE_SUSPENDED marker.
package u8;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
