/*
 * Produces the starting text state for a schedule form. Variant 0 yields the days field and any
 * other variant the time field, each wrapped in a w_2 and passed to d_2.K with p0_2.N.
 */
package app.chat;

import app.agent.ScheduleConfig;
import d9.a_2;
import p0.d_2;
import p0.p0_2;
import p2.w_2;

public final class ScheduleDefaults implements a_2 {
    public final int variant;
    public final ScheduleConfig schedule;

    public ScheduleDefaults(ScheduleConfig scheduleConfig, int i) {
        this.variant = i;
        this.schedule = scheduleConfig;
    }

    @Override
    public final Object a() {
        String joinedDays;
        int i = this.variant;
        ScheduleConfig scheduleConfig = this.schedule;
        switch (i) {
            case 0:
                // Days as a comma-separated list, "1" when there is no schedule
                String str = (scheduleConfig == null || (joinedDays = p8.m_2.j0(scheduleConfig.days, ",", null, null, null, 62)) == null) ? "1" : joinedDays;
                return d_2.K(new w_2(str, 0L, 6), p0_2.N);
            default:
                // Without a schedule the time field starts at "09:00"; otherwise the stored time
                // goes through SettingsScreens.formatMinutes.
                String str2 = scheduleConfig != null ? SettingsScreens.formatMinutes(scheduleConfig.time) : "09:00";
                return d_2.K(new w_2(str2, 0L, 6), p0_2.N);
        }
    }
}
