/*
 * A value type for a schedule given as a list of minutes of the day. newClient always reports
 * ScheduleKind.Daily, and equals, hashCode and toString depend only on the list.
 */
package app.agent;

import java.util.List;

public final class DailySchedule implements ClientProvider {
    public final List<Integer> timesMinutesOfDay;
    public final ScheduleKind kind;

    /**
     * The list is stored as given, without a copy, so changing it later also changes this object's
     * equality and hash code.
     */
    public DailySchedule(List timesMinutesOfDay) {
        this.timesMinutesOfDay = timesMinutesOfDay;
        this.kind = ScheduleKind.Daily;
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
        if (!(other instanceof DailySchedule)) {
            return false;
        }
        DailySchedule that = (DailySchedule) other;
        if (!e9.k.a(this.timesMinutesOfDay, that.timesMinutesOfDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the list is hashed, which matches equals, because kind is the same for every
        // instance.
        return this.timesMinutesOfDay.hashCode();
    }

    @Override
    public final String toString() {
        return "Daily(timesMinutesOfDay=" + this.timesMinutesOfDay + ')';
    }
}
