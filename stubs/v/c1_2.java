// Stand-in for androidx.compose.foundation.gestures.ScrollableState (shortened name v.c1_2).
package v;

public interface c1_2 {
}
