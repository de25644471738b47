// Stand-in for androidx.compose.foundation.gestures.AnimationData (shortened name v.w1_2): e is the animation's target; a runs it with its frame callback and block, and nothing animates here.
package v;

public class w1_2 {
    public Object e;

    public void a(Object onFrame, Object block) {
    }
}
