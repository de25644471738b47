// Stand-in for com.posthog.internal.PostHogApi (shortened name x6.l_2): a_3 is the config; nothing is sent.
package x6;

public class l_2 {
    public final r6.b_2 a_3;

    public l_2(r6.b_2 config) {
        this.a_3 = config;
    }
}
