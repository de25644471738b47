/*
 * Copies a scheduled task with the fixed deadline passed in two places, then hands the copy to
 * ResponseTasks.scheduleAt for that same time.
 */
package app.agent;

public final class DeadlineTransform implements d9.c_2 {

    public final long deadlineMillis;

    public DeadlineTransform(long deadlineMillis) {
        this.deadlineMillis = deadlineMillis;
    }

    @Override
    public final Object j(Object obj) {
        ScheduledTask scheduledTask = (ScheduledTask) obj;
        e9.k.e("task", scheduledTask);
        long deadline = deadlineMillis;
        return ResponseTasks.scheduleAt(ScheduledTask.copy(scheduledTask, null, null, null, false, null, deadline, deadline, null, 1279), deadline);
    }
}
