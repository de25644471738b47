package app.agent;

import java.util.List;

/**
 * Weekly schedule: one time of day (minutes after midnight) on the listed days, 1 Monday to 7
 * Sunday.
 */
public final class ScheduleConfig implements ClientProvider {
    public final int time;
    public final List<Integer> days;
    public final ScheduleKind kind;

    public ScheduleConfig(int time, List days) {
        e9.k.e("days", days);
        this.time = time;
        this.days = days;
        this.kind = ScheduleKind.Weekly;
    }

    @Override
    public final ScheduleKind newClient() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleConfig)) {
            return false;
        }
        ScheduleConfig that = (ScheduleConfig) other;
        return this.time == that.time && e9.k.a(this.days, that.days);
    }

    @Override
    public final int hashCode() {
        return this.days.hashCode() + Integer.hashCode(this.time) * 31;
    }

    @Override
    public final String toString() {
        return "Weekly(minuteOfDay=" + this.time + ", daysOfWeek=" + this.days + ')';
    }
}
