// Stand-in for androidx.compose.animation.core.EasingKt (under the invented name motion.Easings): standard is FastOutSlowInEasing.
package motion;

public final class Easings {
    public static final Easing standard = new Easing(0.4F, 0.0F, 0.2F);
}
