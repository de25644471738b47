/*
 * Value object describing a repeating schedule: a fixed interval in milliseconds plus an optional
 * daily active window given as minutes of the day. newClient reports the fixed Interval kind.
 * Equality, hashing and text form all cover exactly the three constructor values and treat the
 * window bounds as nullable.
 */
package app.agent;

public final class IntervalSchedule implements ClientProvider {
    public final long intervalMillis;
    public final Integer activeStartMinuteOfDay;
    public final Integer activeEndMinuteOfDay;
    /**
     * Constant for every instance and left out of equals, hashCode and toString.
     */
    public final ScheduleKind kind = ScheduleKind.Interval;

    public IntervalSchedule(long intervalMillis, Integer activeStartMinuteOfDay, Integer activeEndMinuteOfDay) {
        this.intervalMillis = intervalMillis;
        this.activeStartMinuteOfDay = activeStartMinuteOfDay;
        this.activeEndMinuteOfDay = activeEndMinuteOfDay;
    }

    @Override
    public final ScheduleKind newClient() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntervalSchedule)) {
            return false;
        }
        IntervalSchedule intervalSchedule = (IntervalSchedule) obj;
        // The interval is compared by value, and each nullable window bound is compared with a
        // null-tolerant check.
        return this.intervalMillis == intervalSchedule.intervalMillis && e9.Intrinsics.areEqual(this.activeStartMinuteOfDay, intervalSchedule.activeStartMinuteOfDay) && e9.Intrinsics.areEqual(this.activeEndMinuteOfDay, intervalSchedule.activeEndMinuteOfDay);
    }

    public final int hashCode() {
        // Standard 31-multiplier combination with null bounds counted as 0. For example, an
        // interval of 60000 with no window gives 60000*31 = 1860000, then 1860000*31 = 57660000.
        int result = Long.hashCode(this.intervalMillis) * 31;
        Integer start = this.activeStartMinuteOfDay;
        int combined = (result + (start == null ? 0 : start.hashCode())) * 31;
        Integer end = this.activeEndMinuteOfDay;
        return combined + (end != null ? end.hashCode() : 0);
    }

    /**
     * Null bounds print as "null", for example "Interval(intervalMillis=60000,
     * activeStartMinuteOfDay=null, activeEndMinuteOfDay=null)".
     */
    public final String toString() {
        long interval = this.intervalMillis;
        Integer start = this.activeStartMinuteOfDay;
        Integer end = this.activeEndMinuteOfDay;
        StringBuilder sb = new StringBuilder("Interval(intervalMillis=");
        sb.append(interval);
        sb.append(", activeStartMinuteOfDay=");
        sb.append(start);
        sb.append(", activeEndMinuteOfDay=");
        sb.append(end);
        sb.append(")");
        return sb.toString();
    }
}
