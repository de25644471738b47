/*
 * Callback that forwards its stored text, two booleans, option set, shell environment and two
 * handlers to SettingsScreens.ScheduleForm. It passes them in constructor order with p0.d_2.Y(1)
 * as flags.
 */
package app.chat;

import java.util.Set;

public final class SettingsRenderer implements d9.e_2 {
    public final d9.c_2 onChange;
    public final boolean enabled;
    public final boolean selected;
    public final d9.a_2 onClick;
    public final Set options;
    public final String text;
    public final app.agent.ShellEnvironment state;

    public SettingsRenderer(
            String text,
            boolean enabled,
            boolean selected,
            Set options,
            app.agent.ShellEnvironment state,
            d9.c_2 onChange,
            d9.a_2 onClick,
            int flags) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.options = options;
        this.state = state;
        this.onChange = onChange;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object obj1, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj1;
        ((Number) obj2).intValue();
        // The flag constant is fixed at 1 whatever change value g receives.
        int updatedFlags = p0.d_2.Y(0x1);
        SettingsScreens.ScheduleForm(
                this.text,
                this.enabled,
                this.selected,
                this.options,
                this.state,
                this.onChange,
                this.onClick,
                composer,
                updatedFlags
        );
        return o8.o_2.a;
    }
}
