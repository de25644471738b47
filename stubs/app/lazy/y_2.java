// Stand-in for androidx.compose.foundation.DefaultDebugIndication (shortened name y_2 at its callers in app.lazy): a, the shared instance; drawing does nothing here.
package app.lazy;

public final class y_2 implements v0_2 {
    public static final y_2 a = new y_2();
}
