// Stand-in for androidx.compose.foundation.AbstractClickableNode (shortened name e_2 at its callers in app.lazy): its settings and onClick; K0 handles pointer input, and no pointer events arrive here.
package app.lazy;

public class e_2 {
    public final w.i_2 interactionSource;
    public final v0_2 indication;
    public final boolean enabled;
    public final String label;
    public final h2.f_2 role;
    public final d9.a_2 onClick;

    public e_2(w.i_2 interactionSource, v0_2 indication, boolean enabled, String label, h2.f_2 role, d9.a_2 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    public Object K0(u1.b0_2 scope, kotlin.coroutines.Continuation continuation) {
        return o8.o_2.a;
    }
}
