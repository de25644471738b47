// Stand-in for a drag callback of androidx.compose.foundation.gestures.DraggableNode (shortened name h0.m0_2; kind 6): state and velocity tracker it reports to.
package h0

class m0_2(@JvmField val state: Any?, @JvmField val kind: Int, @JvmField val tracker: Any?)
