// Stand-in for okhttp3.OkHttpClient (shortened name z9.p_2); it is the real client.
package z9;

public class p_2 extends okhttp3.OkHttpClient {
    public p_2(o_2 builder) {
        super(builder.real);
    }

    /** newBuilder(): a builder that starts from this client's settings. */
    public o_2 a() {
        return new o_2(newBuilder());
    }
}
