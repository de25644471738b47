/*
 * Re-invokes one of two composables with the arguments captured at construction, passing along the
 * composer it is given. Mode 0 calls AgentDisplayUiKt.renderIconBadge and any other mode calls
 * SurfaceScreens.StatusLabel.
 */
package app.chat;

public final class BadgeOrStatusLabelRestart implements d9.Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $color;
    public final Object $icon;
    public final int mode;

    public BadgeOrStatusLabelRestart(Object obj, boolean z, int i, int i2, int i3) {
        this.mode = i3;
        this.$icon = obj;
        this.$color = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 treats $icon as the o1.f_2 that renderIconBadge expects, and any other mode
        // treats it as the label String, so the constructor's first argument must match the mode.
        switch (this.mode) {
            case 0:
                o1.f_2 parseToolToken = (o1.f_2) this.$icon;
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                // The captured changed mask is passed on with its lowest bit forced to 1, so 4
                // becomes 5. $$default is passed through unchanged, and the Integer argument is
                // only cast, never read.
                int Y = p0.d_2.Y(this.$$changed | 1);
                AgentDisplayUiKt.renderIconBadge(parseToolToken, this.$color, composer, Y, this.$$default);
                return o8.Unit.a;
            default:
                String str = (String) this.$icon;
                p0.p_2 composer2 = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                int Y2 = p0.d_2.Y(this.$$changed | 1);
                SurfaceScreens.StatusLabel(str, this.$color, composer2, Y2, this.$$default);
                return o8.Unit.a;
        }
    }
}
