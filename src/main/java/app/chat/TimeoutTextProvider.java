/*
 * Produces the starting text for one of three schedule fields from an optional IntervalSchedule:
 * the active start time, the active end time, or the interval in whole minutes. Each result is
 * wrapped in a p2.w_2 and passed through p0.d_2.K with p0.p0_2.N.
 */
package app.chat;

import app.agent.IntervalSchedule;

public final class TimeoutTextProvider implements d9.a_2 {
    public final int variant; // 0 = active start, 1 = active end, otherwise interval minutes
    public final IntervalSchedule config;

    /**
     * variant may be any int; values other than 0 and 1 all select the interval text.
     */
    public TimeoutTextProvider(IntervalSchedule config, int variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                IntervalSchedule backgroundConfig = this.config;
                Integer startMinuteOfDay;
                String startText = null;
                // A null config and a null minute value both yield an empty string rather than a
                // formatted time; the end-time case follows the same rule.
                if (backgroundConfig != null && (startMinuteOfDay = backgroundConfig.activeStartMinuteOfDay) != null) {
                    startText = SettingsScreens.formatMinuteOfDay(startMinuteOfDay.intValue());
                }
                return p0.d_2.K(
                        new p2.w_2(startText == null ? "" : startText, 0L, 6),
                        p0.p0_2.N
                );
            }
            case 1: {
                IntervalSchedule backgroundConfig = this.config;
                Integer endMinuteOfDay;
                String endText = null;
                if (backgroundConfig != null && (endMinuteOfDay = backgroundConfig.activeEndMinuteOfDay) != null) {
                    endText = SettingsScreens.formatMinuteOfDay(endMinuteOfDay.intValue());
                }
                return p0.d_2.K(
                        new p2.w_2(endText == null ? "" : endText, 0L, 6),
                        p0.p0_2.N
                );
            }
            default: {
                IntervalSchedule backgroundConfig = this.config;
                // With no config the interval falls back to 3,600,000 ms, which gives "60".
                // Integer division truncates, so 90,000 ms gives "1" and anything under 60,000 ms
                // gives "0".
                long intervalMillis3 = backgroundConfig != null ? backgroundConfig.intervalMillis : 3_600_000L;
                long intervalMinutes = intervalMillis3 / 60_000L;
                return p0.d_2.K(
                        new p2.w_2(String.valueOf(intervalMinutes), 0L, 6),
                        p0.p0_2.N
                );
            }
        }
    }
}
