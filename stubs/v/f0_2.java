// Stand-in for androidx.compose.foundation.gestures.DraggableState (shortened name v.f0_2); only Kotlin files hold it, and its members are left out.
package v;

public class f0_2 {
}
