// Stand-in for DataStore's Message.Update (invented name retry.UpdateMessage): the transform's waiter.
package retry;

import coroutines.DeferredResult;

public final class UpdateMessage {
    public final Object transform;
    public final DeferredResult deferred;

    public UpdateMessage(Object transform, DeferredResult deferred) {
        this.transform = transform;
        this.deferred = deferred;
    }
}
