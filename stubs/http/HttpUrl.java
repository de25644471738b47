// Stand-in for okhttp3.HttpUrl under the name BackgroundTintHelper reads; its members are in httpcore.UrlSpec.
package http;

public final class HttpUrl extends httpcore.UrlSpec {
    public HttpUrl(okhttp3.HttpUrl real) {
        super(real);
    }
}
