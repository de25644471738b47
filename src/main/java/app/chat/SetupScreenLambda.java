/*
 * Defers a call to AgentDisplayUiKt.renderSetupState with the stored setup state, nine callbacks
 * and flags. Every kind runs the same call with the same arguments, so kind changes nothing in g.
 * p1 is cast to p0.p_2 and p2 is ignored. The constructor keeps the arguments in the order
 * renderSetupState takes them.
 */
package app.chat;

import app.commands.SetupState;

public final class SetupScreenLambda implements d9.e_2 {
    /**
     * Only picks a switch branch, and all three branches are identical.
     */
    public final int kind;
    public final SetupState state;
    public final d9.a_2 onSetupClick;
    public final d9.a_2 onRetryClick;
    public final d9.a_2 onSkipClick;
    public final d9.a_2 onRefreshClick;
    public final d9.a_2 onCopyClick;
    public final d9.a_2 onBackClick;
    public final boolean showBanner;
    public final d9.a_2 onHelpClick;
    /**
     * Each branch sets bit 0x1 on $changed before p0.d_2.Y, and passes $default unchanged as the
     * last argument.
     */
    public final int $changed;
    public final int $default;

    /**
     * changed and defaults land in $changed and $default. kind comes last and is not forwarded to
     * renderSetupState.
     */
    public SetupScreenLambda(SetupState state, d9.a_2 onSetupClick, d9.a_2 onRetryClick, d9.a_2 onSkipClick, d9.a_2 onRefreshClick,
            d9.a_2 onCopyClick, d9.a_2 onBackClick, boolean showBanner, d9.a_2 onHelpClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSetupClick = onSetupClick;
        this.onRetryClick = onRetryClick;
        this.onSkipClick = onSkipClick;
        this.onRefreshClick = onRefreshClick;
        this.onCopyClick = onCopyClick;
        this.onBackClick = onBackClick;
        this.showBanner = showBanner;
        this.onHelpClick = onHelpClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Any kind value reaches one of these branches, so a change to the call must be made in
        // all three to keep kinds rendering alike.
        switch (this.kind) {
            case 0: {
                p0.p_2 it = (p0.p_2) p1;
                int changedFlags = p0.d_2.Y(this.$changed | 0x1);
                AgentDisplayUiKt.renderSetupState(state, onSetupClick, onRetryClick, onSkipClick, onRefreshClick, onCopyClick, onBackClick, showBanner, onHelpClick, it, changedFlags, this.$default);
                break;
            }
            case 1: {
                p0.p_2 it = (p0.p_2) p1;
                int changedFlags = p0.d_2.Y(this.$changed | 0x1);
                AgentDisplayUiKt.renderSetupState(state, onSetupClick, onRetryClick, onSkipClick, onRefreshClick, onCopyClick, onBackClick, showBanner, onHelpClick, it, changedFlags, this.$default);
                break;
            }
            default: {
                p0.p_2 it = (p0.p_2) p1;
                int changedFlags = p0.d_2.Y(this.$changed | 0x1);
                AgentDisplayUiKt.renderSetupState(state, onSetupClick, onRetryClick, onSkipClick, onRefreshClick, onCopyClick, onBackClick, showBanner, onHelpClick, it, changedFlags, this.$default);
                break;
            }
        }
        return o8.o_2.a;
    }
}
