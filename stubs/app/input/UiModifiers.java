// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (under the invented name app.input.UiModifiers): pointerInput.
package app.input;

public final class UiModifiers {
    public static b1.Modifier pointerInput(androidx.compose.ui.Modifier modifier, Object key, Object block) {
        return b1.q_2.Element.on(modifier, "pointerInput", key, block);
    }
}
