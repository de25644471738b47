// Stand-in for okhttp3.HttpUrl (also read as z9.l_2 and http.HttpUrl); wraps the real URL.
package httpcore;

import java.net.URI;

public class UrlSpec {
    public final okhttp3.HttpUrl real;
    /** The URL as a string; i is the same value under its shortened name. */
    public final String text;
    public final String i;

    public UrlSpec(okhttp3.HttpUrl real) {
        this.real = real;
        this.text = real.toString();
        this.i = this.text;
    }

    public UrlSpecBuilder newBuilder() {
        return new UrlSpecBuilder(real);
    }

    /** newBuilder */
    public UrlSpecBuilder f() {
        return newBuilder();
    }

    public URI uri() {
        return real.uri();
    }
}
