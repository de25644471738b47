// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow (shortened name s9.e_2): a sends its values into the producer.
package s9

import kotlinx.coroutines.channels.ProducerScope

abstract class e_2 {
    abstract suspend fun a(scope: ProducerScope<Any?>)
}
