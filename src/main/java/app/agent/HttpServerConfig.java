/*
 * Holds the endpoint URL and header list for a server reached over streamable HTTP, and always
 * reports StreamableHttp as its transport. Two configs are equal when both URL and headers are
 * equal, and hashing and text output follow the same two fields.
 */
package app.agent;

import java.util.List;

/**
 * Settings for a server reached over streamable HTTP: the endpoint URL and the extra request
 * headers (McpKeyValue entries).
 */
public final class HttpServerConfig implements ServerTransportConfig {
    public final String url;
    public final List headers;

    public HttpServerConfig(String url, List headers) {
        e9.k.e("url", url);
        e9.k.e("headers", headers);
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final TransportType getTransport() {
        return TransportType.StreamableHttp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HttpServerConfig)) {
            return false;
        }
        HttpServerConfig other = (HttpServerConfig) o;
        return e9.k.a(url, other.url) && e9.k.a(headers, other.headers);
    }

    @Override
    public final int hashCode() {
        // The URL's hash times 31 plus the headers' hash, which agrees with equals, so configs
        // with the same URL and headers hash alike.
        return headers.hashCode() + url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "StreamableHttp(url=" + url + ", headers=" + headers + ")";
    }
}
