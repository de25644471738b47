// Stand-in for androidx.compose.foundation.OverscrollConfiguration_androidKt (shortened name e1_2 at its callers in app.lazy): a LocalOverscrollConfiguration, null unless provided.
package app.lazy;

public final class e1_2 {
    public static final p0.e2_2 a = new p0.e2_2(() -> null);
}
