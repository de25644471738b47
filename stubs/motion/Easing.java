// Stand-in for androidx.compose.animation.core.CubicBezierEasing (under the invented name motion.Easing; last coordinate 1).
package motion;

public class Easing extends s.s_2 {
    public Easing(float a, float b, float c) {
        super(a, b, c);
    }
}
