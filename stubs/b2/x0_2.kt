// Stand-in for a drag callback of androidx.compose.foundation.gestures.DraggableNode (shortened name b2.x0_2; kind 7): velocity tracker and state it reports to.
package b2

class x0_2(@JvmField val tracker: Any?, @JvmField val kind: Int, @JvmField val state: Any?)
