// Stand-in for the interaction collectors of androidx.compose.material (shortened name b2.p3): kind 5 keeps the presses still down in a list, kind 6 counts them.
package b2

import kotlinx.coroutines.flow.FlowCollector

class p3(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 5) {
            val presses = target as MutableList<Any?>
            when (value) {
                is w.f_2 -> presses.add(value)
                is w.g_2 -> presses.remove(value.a)
            }
        } else {
            val count = target as p0.z0_2
            when (value) {
                is w.f_2 -> count.h(count.g() + 1)
                is w.g_2 -> count.h(count.g() - 1)
            }
        }
    }
}
