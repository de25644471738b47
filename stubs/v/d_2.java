// Stand-in for androidx.compose.foundation.gestures.AnchoredDraggableState (shortened name v.d_2); only Kotlin files hold it, and its members are left out.
package v;

public class d_2 {
}
