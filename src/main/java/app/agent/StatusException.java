/*
 * Unchecked exception pairing a message with a numeric status code for callers.
 */
package app.agent;

public final class StatusException extends RuntimeException {
    public final int code;

    public StatusException(String message, int code) {
        super(message);
        this.code = code;
    }
}
