// Stand-in for com.posthog.PostHog (shortened name q6.f_2): g0 the shared instance; capture records nothing, as no analytics host is reachable.
package q6;

import java.util.Map;

public final class f_2 {
    public static final f_2 g0 = new f_2();

    public void capture(String event, Map properties) {
    }
}
