package app.agent;

/**
 * URL helpers for provider endpoints.
 */
public final class ProviderUrls {
    private ProviderUrls() {
    }

    /**
     * Drops the query (which may carry an API key) and any user:password part, for logging.
     */
    public static String sanitize(String url) {
        int query = url.indexOf('?');
        String base = query >= 0 ? url.substring(0, query) : url;
        int scheme = base.indexOf("://");
        int host = scheme >= 0 ? scheme + 3 : 0;
        int at = base.indexOf('@', host);
        int slash = base.indexOf('/', host);
        if (at >= 0 && (slash < 0 || at < slash)) {
            base = base.substring(0, host) + base.substring(at + 1);
        }
        return base;
    }
}
