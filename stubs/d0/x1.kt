// Stand-in for Room's merged suspend lambdas under the shortened name d0.x1: kind 11 refreshes the invalidation tracker [target] (syncBlocking's body).
package d0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class x1(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn { (target as y4.h0_2).f(it) }
}
