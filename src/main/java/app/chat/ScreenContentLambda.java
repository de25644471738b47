/*
 * Wraps a fixed set of values and callbacks so that g can pass them, with the composer it
 * receives, to ConversationStepComposables.mcpStep and then return o8.o_2.a.
 */
package app.chat;

import app.alpine.AvailabilityResult;

public final class ScreenContentLambda implements d9.e_2 {
    public final int mode;
    public final d9.a_2 onReset;
    public final d9.a_2 onBack;
    public final d9.a_2 onConfirm;
    public final d9.a_2 onDismiss;
    public final d9.a_2 onRetry;
    public final int style;
    public final AvailabilityResult theme;

    /**
     * Parameter order differs from field order, so callers must give style and theme right after
     * mode. The five d9.a_2 callbacks share a type, so a swap among them would still compile.
     */
    public ScreenContentLambda(int mode, int style, AvailabilityResult theme, d9.a_2 onDismiss, d9.a_2 onConfirm, d9.a_2 onBack, d9.a_2 onRetry, d9.a_2 onReset, int flags) {
        this.mode = mode;
        this.style = style;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onReset = onReset;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast, which throws if it is not an Integer; the value forwarded is
        // p0.d_2.Y(1).
        int changed = p0.d_2.Y(1);
        ConversationStepComposables.mcpStep(this.mode, this.style, this.theme, this.onDismiss, this.onConfirm, this.onBack, this.onRetry, this.onReset, composer, changed);
        return o8.o_2.a;
    }
}
