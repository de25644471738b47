// Stand-in for androidx.compose.foundation.gestures.AnchoredDraggableKt (shortened name v.i_2); only Kotlin files hold it, and its members are left out.
package v;

public class i_2 {
}
