// Stand-in for com.posthog.PostHogConfig (shortened name r6.b_2): E date provider, M replay options, v SDK name.
package r6;

public class b_2 {
    public x6.o_2 E;
    public Object M = new Object();
    public String v = "posthog-android";
}
