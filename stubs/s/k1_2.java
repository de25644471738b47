// Stand-in for androidx.compose.animation.core.SpringSpec (shortened name s.k1_2): damping ratio, stiffness and visibility threshold.
package s;

public final class k1_2 {
    public final float a;
    public final float b;
    public final Object c;

    public k1_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }
}
