// Stand-in for kotlinx.coroutines.channels.Channel (invented name app.events.EventChannel).
package app.events;

public interface EventChannel<E> extends kotlinx.coroutines.channels.Channel<E> {
}
