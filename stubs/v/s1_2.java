// Stand-in for a gesture block of androidx.compose.foundation.gestures.TapGestureDetectorKt (shortened name v.s1_2): the detectTapGestures block; input does nothing here, so it keeps its arguments only.
package v;

public final class s1_2 {
    public final Object[] captures;

    public s1_2(Object scope, Object onPress, Object onDoubleTap, Object onLongPress, Object onTap, Object pressScope, kotlin.coroutines.Continuation continuation) {
        this.captures = new Object[]{scope, onPress, onDoubleTap, onLongPress, onTap, pressScope};
    }
}
