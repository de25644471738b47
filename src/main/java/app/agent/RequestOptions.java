package app.agent;

/**
 * Options an HTTP request callback was created with; the callback keeps only its pending result.
 */
public final class RequestOptions {
}
