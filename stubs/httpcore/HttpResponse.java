// Stand-in for okhttp3.Response (also read as z9.t_2); wraps the real response.
package httpcore;

import java.io.Closeable;

import httpbody.ResponseContent;

public final class HttpResponse implements Closeable {
    public final okhttp3.Response real;
    public final ResponseContent body;
    public final int code;
    public final d2.b_2 request;
    // The Kotlin caller reads body and code as O and L.
    public final ResponseContent O;
    public final int L;
    /** The request, as the Kotlin caller reads it (I). */
    public final d2.b_2 I;

    public HttpResponse(okhttp3.Response real) {
        this.real = real;
        this.body = real.body() == null ? null : new ResponseContent(real.body());
        this.code = real.code();
        this.request = new d2.b_2(real.request());
        this.O = this.body;
        this.L = this.code;
        this.I = this.request;
    }

    public static String header(String name, HttpResponse response) {
        return response.real.header(name);
    }

    /** header */
    public static String f(String name, HttpResponse response) {
        return header(name, response);
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    /** isSuccessful */
    public boolean g() {
        return isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
