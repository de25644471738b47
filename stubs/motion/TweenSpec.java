// Stand-in for androidx.compose.animation.core.TweenSpec (under the invented name motion.TweenSpec).
package motion;

public class TweenSpec extends s.j1_2 {
    public TweenSpec(int durationMillis, int delay, s.s_2 easing) {
        super(durationMillis, delay, easing);
    }
}
