// Stand-in for a drag-gesture block of androidx.compose.foundation.gestures.DraggableKt (shortened name v.z_2); only Kotlin files build it, and its members are left out.
package v;

public final class z_2 {
}
