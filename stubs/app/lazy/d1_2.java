// Stand-in for androidx.compose.foundation.OverscrollConfiguration (shortened name d1_2 at its callers in app.lazy).
package app.lazy;

public final class d1_2 {
}
