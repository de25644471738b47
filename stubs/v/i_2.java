// Stand-in for androidx.compose.foundation.gestures.AnchoredDraggableKt (shortened name v.i_2): G0 gives the animation target of a node toward an anchored state; nothing is measured here, so it is the state itself.
package v;

public class i_2 {
    public static Object G0(i_2 node, d_2 target) {
        return target;
    }
}
