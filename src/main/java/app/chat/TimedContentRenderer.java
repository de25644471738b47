/*
 * Callback that passes its three stored millisecond values and the modifier to
 * SettingsScreens.colorSwatchRow, with p0.d_2.Y(0xc01) as the flags.
 */
package app.chat;

public final class TimedContentRenderer implements d9.e_2 {
    public final long currentMillis;
    public final long targetMillis;
    public final long totalMillis;
    public final b1.q_2 modifier;

    public TimedContentRenderer(long currentMillis, long targetMillis, long totalMillis, b1.q_2 modifier, int flags) {
        this.currentMillis = currentMillis;
        this.targetMillis = targetMillis;
        this.totalMillis = totalMillis;
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object obj1, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj1;
        ((Number) obj2).intValue();
        // The constant 0xc01 is the same on every call and does not depend on the change value g
        // receives.
        int encodedFlags = p0.d_2.Y(0xc01);
        SettingsScreens.colorSwatchRow(
                this.currentMillis,
                this.targetMillis,
                this.totalMillis,
                this.modifier,
                composer,
                encodedFlags
        );
        return o8.o_2.a;
    }
}
