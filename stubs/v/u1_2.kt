// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (shortened name v.u1_2): a is NoPressGesture, e waitForUpOrCancellation, c awaitFirstDown; they wait for pointer events, which don't arrive here.
package v

object u1_2 {
    @JvmField
    val a = g0_2()

    /** waitForUpOrCancellation(pass): the change that lifted the last pointer, or null when a change was consumed. */
    @JvmStatic
    suspend fun e(scope: u1.a0_2, pass: u1.i_2): u1.r_2? {
        while (true) {
            val changes = scope.b(pass).a
            if (changes.all { !it.d }) return changes.firstOrNull()
            if (changes.any { it.consumed }) return null
        }
    }

    /** awaitFirstDown(scope) with its defaults (mask): the first pressed change. */
    @JvmStatic
    suspend fun c(scope: u1.a0_2, mask: Int): u1.r_2 {
        while (true) {
            scope.b(u1.i_2.Main).a.firstOrNull { it.d }?.let { return it }
        }
    }
}
