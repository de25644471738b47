// Stand-in for kotlinx.coroutines.channels.BufferedChannel (invented name channels.BufferedChannel); hands on to a library Channel.
package channels;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelKt;

public class BufferedChannel<E> {
    public final Channel<E> channel;
    private volatile Throwable closeCause;

    public BufferedChannel(int capacity, Function1 onUndeliveredElement) {
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement);
    }

    /** closeOrCancelImpl: close, or cancel when cancel is set. */
    public final boolean close(Throwable cause, boolean cancel) {
        closeCause = cause;
        if (cancel) {
            channel.cancel(cause instanceof CancellationException ? (CancellationException) cause : null);
            return true;
        }
        return channel.close(cause);
    }

    /** tryReceive: the next element, a ChannelResult.Closed once closed and drained, or null when empty. */
    public Object poll() {
        if (channel.isClosedForReceive()) {
            return new ChannelResult.Closed(closeCause);
        }
        return channel.poll();
    }
}
