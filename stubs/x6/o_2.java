// Stand-in for com.posthog.internal.PostHogDateProvider (shortened name x6.o_2): millis, date, date plus seconds, nanos.
package x6;

public interface o_2 {
    long a();

    java.util.Date b();

    java.util.Date c(int seconds);

    long d();
}
