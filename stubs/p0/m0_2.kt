// Stand-in for a drag callback of androidx.compose.foundation.gestures.DraggableNode (shortened name p0.m0_2; kind 15): velocity tracker and state it reports to.
package p0

class m0_2(@JvmField val tracker: Any?, @JvmField val kind: Int, @JvmField val state: Any?)
