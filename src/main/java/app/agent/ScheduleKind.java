package app.agent;

/**
 * The three kinds of task schedule.
 */
public enum ScheduleKind {
    Daily,
    Weekly,
    Interval
}
