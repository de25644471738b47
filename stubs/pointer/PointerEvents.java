// Stand-in for androidx.compose.ui.input.pointer's EmptyPointerEvent (under the invented name pointer.PointerEvents).
package pointer;

public final class PointerEvents {
    public static final PointerEvent EMPTY = new PointerEvent(java.util.Collections.emptyList());
}
