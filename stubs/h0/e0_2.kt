// Stand-in for the per-gesture blocks of androidx.compose.foundation (shortened name h0.e0_2; kinds 2, 3): target is what the gesture reports to; no pointer events arrive here to run them.
package h0

import kotlin.coroutines.Continuation

class e0_2(@JvmField val target: Any?, completion: Continuation<*>?, @JvmField val kind: Int)
