/*
 * Immutable record of a scheduled prompt. It holds id, name, prompt text, schedule, enabled flag,
 * target session, creator, and creation, update, last-run and next-run times. The constructors
 * chain: the public short one makes a random UUID id and reads the clock; the private one copies
 * that time into both created and updated fields; the full one stores every field. copy$default
 * builds a changed copy whose id, creator and creation time always come from the source, while an
 * int mask picks which other fields keep their old values.
 */
package app.agent;

import hashing.HashUtil;
import java.util.UUID;
import app.text.StringBuilderUtil;

public final class ScheduledTask {
    public final long createdAtMillis;
    public final TaskCreator createdBy;
    public final String id;
    public final boolean isEnabled;
    public final Long lastRunStartedAtMillis;
    public final String name;
    public final Long nextRunAtMillis;
    public final String prompt;
    public final ClientProvider schedule;
    public final String sessionId;
    public final long updatedAtMillis;

    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // The fold starts from id.hashCode() * 31, so a null id throws here. schedule and
        // createdBy are also dereferenced directly, while name, prompt and sessionId go through
        // HashUtil.hashStep.
        int hash = HashUtil.hashStep(HashUtil.hashStep(this.id.hashCode() * 31, this.name, 31), this.prompt, 31);
        int hash1 = HashUtil.hashStep(StringBuilderUtil.hashBoolean((this.schedule.hashCode() + hash) * 31, 31, this.isEnabled), this.sessionId, 31);
        int hash2 = StringBuilderUtil.hashLong(StringBuilderUtil.hashLong((this.createdBy.hashCode() + hash1) * 31, 31, this.createdAtMillis), 31, this.updatedAtMillis);
        Long lastRun = this.lastRunStartedAtMillis;
        // Each nullable run time adds 0 when null. nextRunAtMillis is added last without a
        // trailing multiply.
        int hash3 = (hash2 + (lastRun == null ? 0 : lastRun.hashCode())) * 31;
        Long nextRun = this.nextRunAtMillis;
        return hash3 + (nextRun != null ? nextRun.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduledTask)) {
            return false;
        }
        ScheduledTask scheduledTask = (ScheduledTask) other;
        return e9.k.a(this.id, scheduledTask.id) && e9.k.a(this.name, scheduledTask.name) && e9.k.a(this.prompt, scheduledTask.prompt) && e9.k.a(this.schedule, scheduledTask.schedule) && this.isEnabled == scheduledTask.isEnabled && e9.k.a(this.sessionId, scheduledTask.sessionId) && this.createdBy == scheduledTask.createdBy && this.createdAtMillis == scheduledTask.createdAtMillis && this.updatedAtMillis == scheduledTask.updatedAtMillis && e9.k.a(this.lastRunStartedAtMillis, scheduledTask.lastRunStartedAtMillis) && e9.k.a(this.nextRunAtMillis, scheduledTask.nextRunAtMillis);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.builderOf("ScheduledTask(id=", this.id, ", name=", this.name, ", prompt=").append(this.prompt).append(", schedule=").append(this.schedule)
                .append(", isEnabled=").append(this.isEnabled).append(", sessionId=").append(this.sessionId).append(", createdBy=").append(this.createdBy)
                .append(", createdAtMillis=").append(this.createdAtMillis).append(", updatedAtMillis=").append(this.updatedAtMillis)
                .append(", lastRunStartedAtMillis=").append(this.lastRunStartedAtMillis).append(", nextRunAtMillis=").append(this.nextRunAtMillis).append(")")
                .toString();
    }

    public ScheduledTask(String name, String prompt, ClientProvider schedule, boolean isEnabled, String sessionId, TaskCreator createdBy, int mask) {
        // Mask bit 16 forces isEnabled to true and bit 32 replaces sessionId with an empty string,
        // whatever was passed. For example, mask 48 yields an enabled task with sessionId "". No
        // other mask bit is read here.
        this(UUID.randomUUID().toString(), name, prompt, schedule, (mask & 16) != 0 ? true : isEnabled, (mask & 32) != 0 ? "" : sessionId, createdBy, System.currentTimeMillis());
    }

    // A new task is created and last updated at the same instant.
    private ScheduledTask(String id, String name, String prompt, ClientProvider schedule, boolean isEnabled, String sessionId, TaskCreator createdBy, long nowMillis) {
        // lastRunStartedAtMillis and nextRunAtMillis both start as null.
        this(id, name, prompt, schedule, isEnabled, sessionId, createdBy, nowMillis, nowMillis, null, null);
    }

    public ScheduledTask(String id, String name, String prompt, ClientProvider schedule, boolean isEnabled, String sessionId, TaskCreator createdBy, long createdAtMillis, long updatedAtMillis, Long lastRunStartedAtMillis, Long nextRunAtMillis) {
        e9.k.e("prompt", prompt);
        e9.k.e("schedule", schedule);
        e9.k.e("sessionId", sessionId);
        this.id = id;
        this.name = name;
        this.prompt = prompt;
        this.schedule = schedule;
        this.isEnabled = isEnabled;
        this.sessionId = sessionId;
        this.createdBy = createdBy;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        this.lastRunStartedAtMillis = lastRunStartedAtMillis;
        this.nextRunAtMillis = nextRunAtMillis;
    }

    public static ScheduledTask copy$default(ScheduledTask scheduledTask, String name, String prompt, ClientProvider schedule, boolean isEnabled, String sessionId, long updatedAtMillis, Long lastRunStartedAtMillis, Long nextRunAtMillis, int mask) {
        String id = scheduledTask.id;
        // A set mask bit keeps the source's field and a clear bit takes the argument: 2 name, 4
        // prompt, 8 schedule, 16 isEnabled, 32 sessionId, 256 updatedAtMillis, 512
        // lastRunStartedAtMillis, 1024 nextRunAtMillis. For example, mask 62 keeps name through
        // sessionId and takes all three times from the arguments. Bits 1, 64 and 128 are not read.
        return new ScheduledTask(id, (mask & 2) != 0 ? scheduledTask.name : name, (mask & 4) != 0 ? scheduledTask.prompt : prompt, (mask & 8) != 0 ? scheduledTask.schedule : schedule, (mask & 16) != 0 ? scheduledTask.isEnabled : isEnabled, (mask & 32) != 0 ? scheduledTask.sessionId : sessionId, scheduledTask.createdBy, scheduledTask.createdAtMillis, (mask & 256) != 0 ? scheduledTask.updatedAtMillis : updatedAtMillis, (mask & 512) != 0 ? scheduledTask.lastRunStartedAtMillis : lastRunStartedAtMillis, (mask & 1024) != 0 ? scheduledTask.nextRunAtMillis : nextRunAtMillis);
    }

    // The same copy under the name other callers use.
    public static ScheduledTask copy(ScheduledTask scheduledTask, String name, String prompt, ClientProvider schedule, boolean isEnabled, String sessionId, long updatedAtMillis, Long lastRunStartedAtMillis, Long nextRunAtMillis, int mask) {
        return copy$default(scheduledTask, name, prompt, schedule, isEnabled, sessionId, updatedAtMillis, lastRunStartedAtMillis, nextRunAtMillis, mask);
    }
}
