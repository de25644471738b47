/*
 * Restart lambda that rebuilds an icon-and-text button. It forwards state, text, click callback,
 * modifier, enabled flag, both paddings, both colors, the composer and the saved flags to
 * IconButtons.IconTextButton, with nothing changed except bit 0 of the changed value.
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o1.f_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class StyledTextComposable implements e_2 {
    public final long background;
    public final long color;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final a_2 onClick;
    public final f_2 state;
    public final b1.q_2 modifier;
    public final String text;

    /**
     * The last constructor parameter, extra, is stored as defaults and forwarded as the final
     * argument on each call.
     */
    public StyledTextComposable(f_2 state, String text, a_2 onClick, b1.q_2 modifier, boolean enabled, float horizontalPadding, float verticalPadding, long color, long background, int changed, int extra) {
        this.state = state;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.color = color;
        this.background = background;
        this.changed = changed;
        this.defaults = extra;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // For example, a stored changed value of 6 is passed to d_2.Y as 7, while the defaults
        // value is forwarded unmodified.
        int changedFlags = d_2.Y(this.changed | 1);
        IconButtons.IconTextButton(this.state, this.text, this.onClick, this.modifier, this.enabled, this.horizontalPadding, this.verticalPadding, this.color, this.background, composer, changedFlags, this.defaults);
        return o_2.a;
    }
}
