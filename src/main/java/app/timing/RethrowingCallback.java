package app.timing;

import android.os.Handler;
import android.os.Message;

import s.f_2;

/**
 * A {@link Handler.Callback} that throws the payload of messages with
 * {@code what == 0} and {@code what == 1}; other messages are left unhandled.
 */
public final class RethrowingCallback implements Handler.Callback {

    public RethrowingCallback() {}

    /**
     * Message ids 0 and 1 both end in a throw built from msg.obj. Every other id returns false, so
     * the Handler's own handleMessage still runs.
     */
    @Override
    public boolean handleMessage(Message msg) {
        int id = msg.what;
        if (id == 0) {
            throw f_2.b(msg.obj);
        }
        if (id == 1) {
            throw f_2.b(msg.obj);
        }
        return false;
    }
}
