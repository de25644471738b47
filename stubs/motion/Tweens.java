// Stand-in for androidx.compose.animation.core.AnimationSpecKt.tween (under the invented name motion.Tweens).
package motion;

public final class Tweens {
    public static TweenSpec tween(int durationMillis, int delayMillis, s.s_2 easing, int mask) {
        return new TweenSpec(durationMillis, delayMillis, (mask & 4) != 0 ? s.x_2.a : easing);
    }
}
