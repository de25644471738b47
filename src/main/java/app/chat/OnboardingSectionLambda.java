/*
 * Composable callback for two settings-screen entries, with kind fixed by the constructor: the
 * two-argument constructor gives kind 1 and the three-argument one gives kind 0. Kind 0 delegates
 * to ComposeHelpers.DistroLauncher with both callbacks. Kind 1 draws two IconRow entries separated
 * by a spacer. The first row uses $onToggle directly, and the second uses a SuggestionEmitter
 * wrapping $onDismiss.
 */
package app.chat;

import com.baimoqilin.aether.R;

public final class OnboardingSectionLambda implements d9.e_2 {
    public final int kind;
    public final d9.a_2 $onToggle;
    public final d9.c_2 $onDismiss;

    public OnboardingSectionLambda(d9.a_2 function0, d9.c_2 function1) {
        this.kind = 1;
        this.$onToggle = function0;
        this.$onDismiss = function1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    p0.p_2 composer = (p0.p_2) obj;
                    ComposeHelpers.DistroLauncher(this.$onDismiss, this.$onToggle, composer, p0.d_2.Y(1));
                    return o8.o_2.a;
                }
            default:
                {
                    p0.p_2 composer = (p0.p_2) obj;
                    // Skip when Compose reports nothing changed
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        ComposeHelpers.IconRow(a.a_2.n(), s1.c_2.X(R.string.settings_get_started_tour, composer),
                                s1.c_2.X(R.string.settings_get_started_tour_subtitle, composer), false, false, this.$onToggle, composer, 0, 24);
                        ComposeHelpers.VerticalSpacer(0, composer);
                        o1.f_2 icon = y4.t_2.A();
                        String title = s1.c_2.X(R.string.settings_developer, composer);
                        String subtitle = s1.c_2.X(R.string.settings_developer_subtitle, composer);
                        d9.c_2 onDismiss = this.$onDismiss;
                        // A new SuggestionEmitter is built and stored via h0 only when changed is
                        // true or the remembered slot still holds p0.l_2.a. Otherwise the instance
                        // from an earlier composition is reused, so only a different $onDismiss
                        // replaces it.
                        boolean changed = composer.f(onDismiss);
                        Object remembered = composer.M();
                        if (changed || remembered == p0.l_2.a) {
                            remembered = new SuggestionEmitter(onDismiss, 17);
                            composer.h0(remembered);
                        }
                        ComposeHelpers.IconRow(icon, title, subtitle, false, false, (d9.a_2) remembered, composer, 0, 24);
                    }
                    return o8.o_2.a;
                }
        }
    }

    /**
     * Takes the two callbacks in the reverse order of the other constructor, function1 first.
     */
    public OnboardingSectionLambda(d9.c_2 function1, d9.a_2 function0, int i) {
        this.kind = 0;
        this.$onDismiss = function1;
        this.$onToggle = function0;
    }
}
