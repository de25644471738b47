// Stand-in for androidx.room.InvalidationTracker (shortened name y4.h0_2): the database stand-in reports no table changes, so a refresh finds none.
package y4

import kotlin.coroutines.Continuation

class h0_2 {
    /** The tracker's implementation (the stand-in is its own) and the callbacks refreshAsync hands it. */
    @JvmField val b: h0_2 = this
    @JvmField val e: () -> Unit = {}
    @JvmField val f: () -> Unit = {}

    /** refreshInvalidationAsync(onRefreshScheduled, onRefreshCompleted): nothing changes, so both run at once. */
    fun e(onRefreshScheduled: () -> Unit, onRefreshCompleted: () -> Unit) {
        onRefreshScheduled()
        onRefreshCompleted()
    }

    /** refreshInvalidation (suspend, called with its continuation). */
    fun f(continuation: Continuation<*>): Any? = Unit

    companion object {
        /** refresh of the given tracker. */
        @JvmStatic
        fun b(tracker: h0_2) {
        }
    }
}
