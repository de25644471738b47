// Stand-in for okhttp3.OkHttpClient.Builder (shortened name z9.o_2); wraps the real builder.
package z9;

import java.util.concurrent.TimeUnit;

public final class o_2 {
    public final okhttp3.OkHttpClient.Builder real;

    public o_2(okhttp3.OkHttpClient.Builder real) {
        this.real = real;
    }

    /** callTimeout */
    public o_2 a(long timeout, TimeUnit unit) {
        real.callTimeout(timeout, unit);
        return this;
    }

    /** connectTimeout */
    public o_2 b(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
        return this;
    }

    /** readTimeout */
    public o_2 c(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    /** writeTimeout */
    public o_2 d(long timeout, TimeUnit unit) {
        real.writeTimeout(timeout, unit);
        return this;
    }
}
