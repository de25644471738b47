// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperator (shortened name s9.f_2): d collects the upstream flow into the collector.
package s9

import kotlinx.coroutines.flow.FlowCollector

abstract class f_2 : e_2() {
    abstract suspend fun d(collector: FlowCollector<Any?>)
}
