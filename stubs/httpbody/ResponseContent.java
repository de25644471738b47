// Stand-in for okhttp3.ResponseBody; it is a real response body that reads the wrapped one.
package httpbody;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ResponseContent extends ResponseBody {
    public final ResponseBody real;

    public ResponseContent(ResponseBody real) {
        this.real = real;
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return real.source();
    }

    /** source */
    public BufferedSource j() {
        return source();
    }

    /** string */
    public String k() throws IOException {
        return string();
    }
}
