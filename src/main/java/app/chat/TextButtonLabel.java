/*
 * Draws a fixed text in a fixed color as button content, receiving the row scope, the composer and
 * the changed flags.
 */
package app.chat;

import x.r0_2;

public final class TextButtonLabel implements d9.Function3 {
    public final String text;
    public final long color;

    public TextButtonLabel(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override // d9.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        r0_2 rowScope = (r0_2) receiver;
        p0.p_2 composer = (p0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        e9.Intrinsics.checkNotNullParameter("$this$TextButton", rowScope);
        // Drawing is skipped only when the flags masked with 17 equal 16 and composer.D() returns
        // true. Example: flags 16 can skip, while flags 17 always draw.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            m0.c4_2.b(this.text, null, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return o8.Unit.INSTANCE;
    }
}
