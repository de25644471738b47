// Stand-in for a drag-gesture lambda of androidx.compose.foundation.gestures.DraggableKt (shortened name v.a0_2); only Kotlin files build it, and its members are left out.
package v;

public final class a0_2 {
}
