// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (shortened name v.k).
package v;

public interface k {
}
