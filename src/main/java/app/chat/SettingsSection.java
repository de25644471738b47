/*
 * Draws one of two settings rows through ComposeHelpers.IconRow, with mode choosing which. Mode 0
 * gives the general row with the a.a_2.n() icon, and any other mode gives the statistics row with
 * ComposeHelpers.chartNoAxesColumnIcon(). Each row uses description as its subtitle unless
 * m9.i_2.u0 holds for it, in which case a string resource is shown instead. A click runs a
 * SuggestionEmitter over onAction, which is kept on composer and rebuilt when onAction changes.
 */
package app.chat;

import com.baimoqilin.aether.R;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import o8.Unit;

public final class SettingsSection implements Function2 {
    /**
     * Only 0 selects the general row; every other value selects the statistics row.
     */
    public final int mode;
    /**
     * Replaced by R.string.settings_general_hint or R.string.settings_statistics_empty whenever
     * m9.i_2.u0(description) is true.
     */
    public final String description;
    public final Function1 onAction;

    public SettingsSection(int mode, String description, Function1 onAction) {
        this.mode = mode;
        this.description = description;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Skip test: when the low two bits of changed equal 2 and composer.D() holds,
                    // composer.R() runs instead. For example, changed 2 or 6 masks to 2, while
                    // changed 3 masks to 3 and always draws.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        o1.f_2 icon = a.a_2.n();
                        String title = s1.c_2.X(R.string.settings_general, composer);
                        composer.X(607856085);
                        String desc = description;
                        String subtitle = m9.i_2.u0(desc)
                                ? s1.c_2.X(R.string.settings_general_hint, composer) : desc;
                        composer.q(false);
                        Function1 action = onAction;
                        boolean changedAction = composer.f(action);
                        Object rememberedValue = composer.M();
                        // The emitter is rebuilt when composer.f reports a new onAction or
                        // composer.M() returns p0.l_2.a; otherwise the stored instance is reused.
                        if (changedAction || rememberedValue == p0.l_2.a) {
                            // The general row gives SuggestionEmitter the code 16, and the
                            // statistics row below gives 12 to the same class.
                            rememberedValue = new SuggestionEmitter(action, 16);
                            composer.h0(rememberedValue);
                        }
                        ComposeHelpers.IconRow(icon, title, subtitle, false, false, (Function0) rememberedValue, composer, 0, 24);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p0.p_2 composer = (p0.p_2) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        o1.f_2 icon = ComposeHelpers.chartNoAxesColumnIcon();
                        String title = s1.c_2.X(R.string.settings_statistics, composer);
                        composer.X(1686622162);
                        String desc = description;
                        String subtitle = m9.i_2.u0(desc)
                                ? s1.c_2.X(R.string.settings_statistics_empty, composer) : desc;
                        composer.q(false);
                        Function1 action = onAction;
                        boolean changedAction = composer.f(action);
                        Object rememberedValue = composer.M();
                        if (changedAction || rememberedValue == p0.l_2.a) {
                            rememberedValue = new SuggestionEmitter(action, 12);
                            composer.h0(rememberedValue);
                        }
                        ComposeHelpers.IconRow(icon, title, subtitle, false, false, (Function0) rememberedValue, composer, 0, 24);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
