// Stand-in for okhttp3.Request.Builder (shortened name j2.p_2); wraps the real builder.
package j2;

public final class p_2 {
    public final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    // header(name, value)
    public p_2 k(String name, String value) {
        real.header(name, value);
        return this;
    }

    // addHeader(name, value)
    public p_2 d(String name, String value) {
        real.addHeader(name, value);
        return this;
    }

    // url(String)
    public p_2 n(String url) {
        real.url(url);
        return this;
    }

    // method(method, body)
    public p_2 m(String method, okhttp3.RequestBody body) {
        real.method(method, body);
        return this;
    }

    // build()
    public d2.b_2 f() {
        return new d2.b_2(real.build());
    }
}
