package app.model;

/**
 * Kind 15: the graphics-layer block of a popup, alpha from the first state and scale from the second.
 * Kind 23: a skill's switch, handing the skill's id and the new checked value to the first (a two-argument callback).
 */
public final class PairLambda implements d9.Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 15) {
            i1.o0_2 layer = (i1.o0_2) p1;
            float scale = (Float) ((p0.d2_2) second).getValue();
            layer.b((Float) ((p0.d2_2) first).getValue());
            layer.g(scale);
            layer.h(scale);
        } else {
            ((d9.e_2) first).g(((app.agent.InstalledSkill) second).id, p1);
        }
        return o8.o_2.a;
    }
}
