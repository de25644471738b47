/*
 * Holds the inputs of a status card and, when invoked with a composer, passes them to
 * SetupPanels.StatusCard with a flag computed from the stored flags.
 */
package app.chat;

import p0.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final o1.f_2 style;
    public final long timestamp;
    public final String title;
    public final String message;
    public final int flags;

    public TextRenderer(o1.f_2 style, long delayMs, String title, String message, int flags) {
        this.style = style;
        // The constructor's delayMs is kept as timestamp and passed on unchanged.
        this.timestamp = delayMs;
        this.title = title;
        this.message = message;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the lowest bit before the call to p0.d_2.Y; for example, flags 4 becomes
        // 5.
        int changed = p0.d_2.Y(this.flags | 1);
        SetupPanels.StatusCard(this.style, this.timestamp, this.title, this.message,
                composer, changed);
        return Unit.INSTANCE;
    }
}
