// Stand-in for a produceState collector (shortened name r4.a_2; kind 1): each value becomes the produced state's value.
package r4

import kotlinx.coroutines.flow.FlowCollector

class a_2(private val target: p0.g1_2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.setValue(value)
    }
}
