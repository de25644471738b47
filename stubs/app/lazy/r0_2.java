// Stand-in for androidx.compose.foundation.IndicationInstance (shortened name r0_2 at its callers in app.lazy): c draws the indication; drawing does nothing here.
package app.lazy;

public interface r0_2 {
    void c(a2.l0_2 drawScope);
}
