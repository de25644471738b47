// Stand-in for the byte-array okhttp3.RequestBody that RequestBody.create(byte[], ...) makes.
package app.net;

import java.io.IOException;

import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {
    public final RequestBody real;

    public ByteArrayRequestBody(MediaType contentType, int byteCount, byte[] content) {
        this.real = RequestBody.create(content, contentType == null ? null : contentType.real, 0, byteCount);
    }

    @Override
    public okhttp3.MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return real.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        real.writeTo(sink);
    }
}
