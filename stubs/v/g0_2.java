// Stand-in for the NoPressGesture block of androidx.compose.foundation.gestures.TapGestureDetectorKt (shortened name v.g0_2).
package v;

public final class g0_2 {
}
