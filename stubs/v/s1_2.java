// Stand-in for a gesture block of androidx.compose.foundation.gestures.TapGestureDetectorKt (shortened name v.s1_2); only Kotlin files build it, and its members are left out.
package v;

public final class s1_2 {
}
