// Stand-in for com.posthog.internal.PostHogSerializer (shortened name x6.h0_2): a is the Gson it writes with.
package x6;

public class h0_2 {
    public final com.google.gson.Gson a = new com.google.gson.Gson();

    public h0_2() {
    }

    public h0_2(r6.b_2 config) {
    }
}
