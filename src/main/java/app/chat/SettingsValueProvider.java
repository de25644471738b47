/*
 * Produces the starting value for one field of a scheduled-task editor, chosen by kind, from an
 * existing ScheduledTask or from defaults when settings is null. Kinds 0 and 1 give text values,
 * kind 2 a flag, and any other kind a schedule index.
 */
package app.chat;

import app.agent.ClientProvider;
import app.agent.DailySchedule;
import app.agent.ScheduleConfig;
import app.agent.ScheduledTask;

public final class SettingsValueProvider implements d9.a_2 {
    public final int kind;
    public final ScheduledTask settings;

    public SettingsValueProvider(ScheduledTask settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                ScheduledTask scheduledTask = this.settings;
                // The name, like the prompt below, becomes an empty string when either the task or
                // the field is null, so the text value never holds null.
                String name = scheduledTask != null ? scheduledTask.name : null;
                return p0.d_2.K(new p2.w_2(name == null ? "" : name, 0L, 6), p0.p0_2.N);
            }
            case 1: {
                ScheduledTask scheduledTask = this.settings;
                String prompt = scheduledTask != null ? scheduledTask.prompt : null;
                return p0.d_2.K(new p2.w_2(prompt == null ? "" : prompt, 0L, 6), p0.p0_2.N);
            }
            case 2: {
                ScheduledTask scheduledTask = this.settings;
                // With no task, the flag starts as true.
                return p0.d_2.K(scheduledTask != null ? scheduledTask.isEnabled : true, p0.p0_2.N);
            }
            // DailySchedule gives 1, ScheduleConfig gives 2, and anything else, a null task
            // included, gives 0.
            default: {
                ClientProvider schedule;
                ScheduledTask scheduledTask = this.settings;
                if (scheduledTask != null) {
                    schedule = scheduledTask.schedule;
                } else {
                    schedule = null;
                }
                // Index of the selected schedule type
                return p0.d_2.J(schedule instanceof DailySchedule ? 1 : (schedule instanceof ScheduleConfig ? 2 : 0));
            }
        }
    }
}
