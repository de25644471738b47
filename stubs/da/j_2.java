// Stand-in for okhttp3.internal.connection.RealCall (shortened name da.j_2); wraps a real call of the client.
package da;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public final class j_2 implements app.tint.CancellableTask {
    public final okhttp3.OkHttpClient I;
    public final d2.b_2 request;
    public final okhttp3.Call real;

    public j_2(okhttp3.OkHttpClient client, d2.b_2 request) {
        this.I = client;
        this.request = request;
        this.real = client.newCall(request.real);
    }

    // cancel()
    public void d() {
        real.cancel();
    }

    // enqueue(callback): the callback's onFailure(call, IOException) / onResponse(call, response) get this call.
    public void e(Object callback) {
        real.enqueue(new g_2(this, callback));
    }

    // execute()
    public httpcore.HttpResponse f() throws IOException {
        return new httpcore.HttpResponse(real.execute());
    }

    @Override
    public Request request() {
        return real.request();
    }

    @Override
    public Response execute() throws IOException {
        return real.execute();
    }

    @Override
    public void enqueue(Callback callback) {
        real.enqueue(callback);
    }

    @Override
    public void cancel() {
        real.cancel();
    }

    @Override
    public boolean isExecuted() {
        return real.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return real.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return real.timeout();
    }

    @Override
    public j_2 clone() {
        return new j_2(I, request);
    }
}
