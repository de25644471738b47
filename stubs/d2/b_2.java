// Stand-in for okhttp3.Request (shortened name d2.b_2); wraps the real request.
package d2;

public final class b_2 {
    public final okhttp3.Request real;
    public final httpcore.UrlSpec url;
    /** The URL, as the Kotlin caller reads it (b). */
    public final httpcore.UrlSpec b;

    public b_2(okhttp3.Request real) {
        this.real = real;
        this.url = new httpcore.UrlSpec(real.url());
        this.b = this.url;
    }
}
