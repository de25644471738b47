// Stand-in for androidx.compose.animation.core.CubicBezierEasing (shortened name s.s_2): the two control points (the last coordinate defaults to 1).
package s;

public class s_2 implements app.animation.Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public s_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public s_2(float a, float b, float c) {
        this(a, b, c, 1.0F);
    }
}
