// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow (shortened name s9.e_2): a sends its values into the producer.
package s9

abstract class e_2 {
    abstract suspend fun a(scope: q9.r_2)
}
