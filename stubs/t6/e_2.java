// Stand-in for com.posthog.android.replay.PostHogReplayIntegration (shortened name t6.e_2): records nothing, sends nothing.
package t6;

public class e_2 {
    public final r6.b_2 J;
    public final f0.p_2 K = new f0.p_2();
    public final java.util.Map L = new java.util.WeakHashMap();
    public final kotlin.Lazy N = kotlin.LazyKt.lazy(java.util.concurrent.Executors::newSingleThreadScheduledExecutor);
    public boolean S;

    public e_2(r6.b_2 config) {
        this.J = config;
    }

    public final void onDrawCallback() {
    }
}
