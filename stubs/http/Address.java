// Stand-in for okhttp3.Address; wraps the real address.
package http;

import java.net.ProxySelector;

public final class Address {
    public final okhttp3.Address real;
    public final HttpUrl url;
    public final ProxySelector proxySelector;

    public Address(okhttp3.Address real) {
        this.real = real;
        this.url = new HttpUrl(real.url());
        this.proxySelector = real.proxySelector();
    }
}
