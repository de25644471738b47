/*
 * Re-invokes SettingsScreens.showCard with the captured title, callbacks, modifier, texts, content
 * and flags. The changed argument is only unboxed for a null check, and the stored flags have bit
 * 1 set and pass through p0.d_2.Y before the call.
 */
package app.chat;

import d9.Function0;
import d9.Function2;

public final class ScreenSurface implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final o1.f_2 modifier;
    public final boolean enabled;
    public final String subtitle;
    public final Function0 onAction;
    public final x0.a_2 content;
    public final int flags;
    public final int extraFlags;

    public ScreenSurface(
            String title,
            Function0 onBack,
            o1.f_2 modifier,
            boolean enabled,
            String subtitle,
            Function0 onAction,
            x0.a_2 content,
            int flags,
            int extraFlags) {
        this.title = title;
        this.onBack = onBack;
        this.modifier = modifier;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();

        // extraFlags is forwarded unchanged; only the first flag value is adjusted.
        int updatedFlags = p0.d_2.Y(this.flags | 1);
        SettingsScreens.showCard(
                this.title,
                this.onBack,
                this.modifier,
                this.enabled,
                this.subtitle,
                this.onAction,
                this.content,
                composer,
                updatedFlags,
                this.extraFlags
        );
        return o8.o_2.a;
    }
}
