// Stand-in for okhttp3.TlsVersion (shortened name z9.w_2); wraps the real TLS version.
package z9;

public final class w_2 {
    public final okhttp3.TlsVersion real;

    public w_2(okhttp3.TlsVersion real) {
        this.real = real;
    }
}
