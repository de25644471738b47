/*
 * An IOException carrying only a message, so existing IOException handlers also catch it.
 */
package app.agent;

import java.io.IOException;

public final class ChatIoException extends IOException {
    public ChatIoException(String message) {
        super(message);
    }
}
