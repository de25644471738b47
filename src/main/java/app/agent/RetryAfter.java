package app.agent;

/**
 * A provider's refusal that may be retried (HTTP 429 and the like): its status code, the delay the
 * provider asked for in milliseconds (null when it gave none) and the error text.
 */
public final class RetryAfter extends Exception {
    public final int code;
    public final Long retryAfterMillis;

    public RetryAfter(int code, Long retryAfterMillis, String message) {
        super(message);
        this.code = code;
        this.retryAfterMillis = retryAfterMillis;
    }
}
