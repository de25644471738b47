// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (shortened name v.u1_2): a is NoPressGesture; its suspend gesture functions are left out (only Kotlin files call them).
package v;

public final class u1_2 {
    public static final g0_2 a = new g0_2();
}
