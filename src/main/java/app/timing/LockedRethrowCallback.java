/*
 * Handles only messages whose what is 0 for a ClockSource, returning false for others so the
 * Handler's own handling applies. A what-0 message always ends in an exception: ClassCastException
 * when obj is set, otherwise one raised while holding a lock on the owner's clock.
 */
package app.timing;

import android.os.Handler;
import android.os.Message;

/** {@link Handler.Callback} that fails on message 0 while holding the owner's lock. */
public final class LockedRethrowCallback implements Handler.Callback {

    public final ClockSource owner;

    public LockedRethrowCallback(ClockSource owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        ClockSource ownerLocal = this.owner;
        if (msg.obj != null) {
            throw new ClassCastException();
        }
        synchronized (ownerLocal.clock) {
            throw null;
        }
    }
}
