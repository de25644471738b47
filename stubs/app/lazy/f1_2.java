// Stand-in for androidx.compose.foundation.OverscrollEffect (shortened name f1_2 at its callers in app.lazy): f its effect modifier.
package app.lazy;

public interface f1_2 {
    b1.Modifier f();
}
