// Stand-in for com.posthog.PostHogConfig (shortened name r6.b_2): E date provider, M replay options, v SDK name, s logger, b the serializer.
package r6;

public class b_2 {
    public x6.o_2 E;
    public Object M = new Object();
    public String v = "posthog-android";
    public final Logger s = new Logger();
    private final x6.h0_2 serializer = new x6.h0_2();

    public x6.h0_2 b() {
        return serializer;
    }

    /** PostHogLogger: i logs a message. */
    public static class Logger {
        public void i(String message) {
            android.util.Log.i("PostHog", message);
        }
    }
}
