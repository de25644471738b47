// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (invented name suspension.SuspendMarker): the real COROUTINE_SUSPENDED marker.
package suspension;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
