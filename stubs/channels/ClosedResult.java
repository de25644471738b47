// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed (invented name channels.ClosedResult).
package channels;

public final class ClosedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
