// Stand-in for the interaction collector of a ripple node (shortened name d0.m1_2; kind 5): a press is kept until its release.
package d0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class m1_2(private val node: l0.p_2, private val kind: Int, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is w.f_2 -> node.pressed.add(value)
            is w.g_2 -> node.pressed.remove(value.a)
        }
    }
}
