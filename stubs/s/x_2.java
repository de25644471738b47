// Stand-in for androidx.compose.animation.core.EasingKt (shortened name s.x_2): a FastOutSlowIn, b LinearOutSlowIn, c FastOutLinearIn, d Linear.
package s;

public final class x_2 {
    public static final s_2 a = new s_2(0.4F, 0.0F, 0.2F, 1.0F);
    public static final s_2 b = new s_2(0.0F, 0.0F, 0.2F, 1.0F);
    public static final s_2 c = new s_2(0.4F, 0.0F, 1.0F, 1.0F);
    public static final s_2 d = new s_2(0.0F, 0.0F, 1.0F, 1.0F);
}
