// Stand-in for androidx.compose.animation.TransitionData (shortened name r.v0_2): fade, slide, changeSize, scale (mask marks the defaulted ones).
package r;

public final class v0_2 {
    public final Object a;
    public final t0_2 b;
    public final Object c;
    public final Object d;

    public v0_2(Object fade, t0_2 slide, Object changeSize, Object scale, Object effects, int mask) {
        this.a = fade;
        this.b = slide;
        this.c = changeSize;
        this.d = scale;
    }

    /** plus: each part from this, else from other. */
    v0_2 plus(v0_2 other) {
        return new v0_2(a != null ? a : other.a, b != null ? b : other.b, c != null ? c : other.c, d != null ? d : other.d, null, 0);
    }
}
