/*
 * Pairs a text with an action and, when invoked, passes both to one of four composables chosen by
 * kind: TopBar for 0, InfoCard for 1, SurfaceHeader for 2 and ActionText for any other value.
 */
package app.chat;

import p0.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionRestart implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 action;

    /**
     * kind comes from the last argument, type.
     */
    public TextActionRestart(String text, Function0 action, int flags, int type) {
        this.kind = type;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.kind;
        ComposerImpl m = (ComposerImpl) composerArg;
        ((Integer) changedArg).intValue();
        switch (type) {
            case 0: {
                int changed = p0.d_2.Y(1);
                ComposeHelpers.TopBar(this.text, this.action, m, changed);
                break;
            }
            case 1: {
                // InfoCard gets a flag computed from 49 rather than 1, and it receives a method
                // reference to action.invoke instead of the action itself.
                int changed = p0.d_2.Y(49);
                AgentDisplayUiKt.InfoCard(this.text, this.action::invoke, m, changed);
                break;
            }
            case 2: {
                int changed = p0.d_2.Y(1);
                SurfaceScreens.SurfaceHeader(this.text, this.action, m, changed);
                break;
            }
            default: {
                int changed = p0.d_2.Y(1);
                ColumnLayoutKt.ActionText(this.text, this.action, m, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
