/*
 * Stores every argument needed by StatusScreens.statusContent and replays them when g is invoked.
 * Only the composer comes from g's arguments. The changed flags are recomputed with p0.d_2.Y(1),
 * and flags is passed as the last argument.
 */
package app.chat;

import java.util.List;

public final class ScreenBodyLambda implements d9.e_2 {
    public final int mode;
    public final int level;
    public final String title;
    public final String subtitle;
    public final o1.f_2 shape;
    /**
     * A long, passed through to statusContent in the sixth argument position without change.
     */
    public final long timeoutMillis;
    public final String hint;
    public final String summary;
    public final List items;
    public final String primaryLabel;
    public final d9.a_2 primaryAction;
    public final String secondaryLabel;
    public final d9.a_2 secondaryAction;
    public final String tertiaryAction;
    public final d9.a_2 quaternaryAction;
    public final d9.a_2 extraAction;
    public final int flags;

    @Override
    public final Object g(final Object composerObject, final Object changedObject) {
        final p0.p_2 composer = (p0.p_2) composerObject;
        // changedObject is never read. The flags passed on come only from p0.d_2.Y(1).
        final int updatedFlags = p0.d_2.Y(1);
        StatusScreens.statusContent(mode, level, title, subtitle, shape, timeoutMillis, hint, summary, items, primaryLabel,
                primaryAction, secondaryLabel, secondaryAction, tertiaryAction, quaternaryAction, extraAction, composer,
                updatedFlags, flags);
        return o8.o_2.a;
    }

    /**
     * The argument order must match the field order expected by statusContent. changedFlags is
     * accepted but not stored, so only flags reaches g.
     */
    public ScreenBodyLambda(final int mode, final int level, final String title, final String subtitle, final o1.f_2 shape,
            final long timeoutMillis, final String hint, final String summary, final List items, final String primaryLabel,
            final d9.a_2 primaryAction, final String secondaryLabel, final d9.a_2 secondaryAction, final String tertiaryAction,
            final d9.a_2 quaternaryAction, final d9.a_2 extraAction, final int changedFlags, final int flags) {
        this.mode = mode;
        this.level = level;
        this.title = title;
        this.subtitle = subtitle;
        this.shape = shape;
        this.timeoutMillis = timeoutMillis;
        this.hint = hint;
        this.summary = summary;
        this.items = items;
        this.primaryLabel = primaryLabel;
        this.primaryAction = primaryAction;
        this.secondaryLabel = secondaryLabel;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
        this.extraAction = extraAction;
        this.flags = flags;
    }
}
