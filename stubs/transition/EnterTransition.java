// Stand-in for androidx.compose.animation.EnterTransition (under the invented name transition.EnterTransition, a r.g0_2).
package transition;

public class EnterTransition extends r.g0_2 {
    public EnterTransition(r.v0_2 data) {
        super(data);
    }

    public EnterTransition plus(r.g0_2 enter) {
        return new EnterTransition(a(enter).data);
    }
}
