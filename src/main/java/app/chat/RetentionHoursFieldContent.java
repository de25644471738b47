package app.chat;

import com.baimoqilin.aether.R;

/**
 * Animated-visibility content chosen by kind (the scope, the composer and the changed flags). Kind 10 is the
 * retention hours field RetentionSettingsContent shows while retention is on: the hours text, whose edits go to
 * onValueChange.
 */
public final class RetentionHoursFieldContent implements d9.f_2 {
    public final Object capture;
    public final int kind;
    public final Object onValueChange;

    public RetentionHoursFieldContent(Object capture, int kind, Object onValueChange) {
        this.capture = capture;
        this.kind = kind;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        p0.p_2 composer = (p0.p_2) composerArg;
        switch (kind) {
            case 10:
                ComposeHelpers.LabeledTextField(s1.c_2.X(R.string.settings_old_command_history_retention_hours_description, composer),
                        (p2.w_2) capture, 1, null, (d9.c_2) onValueChange, composer, 0, 8);
                return o8.o_2.a;
            default:
                throw new IllegalStateException("RetentionHoursFieldContent kind " + kind);
        }
    }
}
