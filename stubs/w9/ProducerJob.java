// Stand-in for kotlinx.coroutines.channels.ReceiveChannel of a produce coroutine (invented name w9.ProducerJob).
package w9;

public interface ProducerJob<E> extends kotlinx.coroutines.channels.ReceiveChannel<E> {
}
