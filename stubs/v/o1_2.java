// Stand-in for a gesture block of androidx.compose.foundation.gestures.TapGestureDetectorKt (shortened name v.o1_2): the tap detector's per-gesture block over its scope, callbacks and press scope; no pointer events arrive here.
package v;

public final class o1_2 {
    public final Object scope;
    public final Object onStart;
    public final Object onEvent;
    public final o0_2 state;

    public o1_2(Object scope, Object onStart, Object onEvent, o0_2 state, kotlin.coroutines.Continuation continuation) {
        this.scope = scope;
        this.onStart = onStart;
        this.onEvent = onEvent;
        this.state = state;
    }
}
