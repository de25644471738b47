/*
 * Stores scheduled tasks as one JSON array string and computes when each task should next run.
 * parse and toJson, together with their aliases decode and encode, are inverses for the fields
 * they cover; the schedule is written as a nested object whose kind selects daily, weekly or
 * interval fields. withNextRun and scheduleAt both go through computeNextRun in the device's time
 * zone, which copies the task with only its next run replaced. nextRun picks its rule by schedule
 * class: the nearest listed minute over today and tomorrow, the first matching weekday within
 * eight days, or an interval counted from the last start and moved into an optional daily window.
 */
package app.agent;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored scheduled-task list (a JSON array) and the next-run rule of each schedule kind. A
 * next run is always after the given time; a disabled task has none.
 */
public final class ResponseTasks {
    // Bits of ScheduledTask.copy$default that keep every field except nextRunAtMillis.
    private static final int KEEP_ALL_BUT_NEXT_RUN = 2 | 4 | 8 | 16 | 32 | 256 | 512;

    private ResponseTasks() {
    }

    /** Blank or unreadable text gives no tasks; entries that can't be read are skipped. */
    public static List<ScheduledTask> parse(String json) {
        ArrayList<ScheduledTask> tasks = new ArrayList<>();
        // Null, blank or non-array text gives an empty list. Entries that are not objects, lack an
        // id or schedule, or have an unknown kind or creator are dropped one by one, and the rest
        // are kept.
        if (json == null || json.trim().isEmpty()) {
            return tasks;
        }
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            return tasks;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                tasks.add(fromJson(item));
            } catch (RuntimeException | JSONException e) {
                // An entry with a missing or unknown schedule is left out.
            }
        }
        return tasks;
    }

    public static List<ScheduledTask> decode(String json) {
        // Same result as parse.
        return parse(json);
    }

    public static String toJson(List<ScheduledTask> tasks) {
        JSONArray array = new JSONArray();
        try {
            for (ScheduledTask task : tasks) {
                // createdBy is written by constant name and read back with valueOf. A null value,
                // such as a task that never ran, makes put remove the key, and optLong reads the
                // missing key back as null.
                array.put(new JSONObject().put("id", task.id).put("name", task.name).put("prompt", task.prompt)
                        .put("schedule", scheduleToJson(task.schedule)).put("isEnabled", task.isEnabled)
                        .put("sessionId", task.sessionId).put("createdBy", task.createdBy.name())
                        .put("createdAtMillis", task.createdAtMillis).put("updatedAtMillis", task.updatedAtMillis)
                        .put("lastRunStartedAtMillis", task.lastRunStartedAtMillis)
                        .put("nextRunAtMillis", task.nextRunAtMillis));
            }
        } catch (JSONException e) {
            // A JSONException from building the array becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    public static String encode(List<ScheduledTask> tasks) {
        return toJson(tasks);
    }

    /** A stored JSON array of strings; blank or unreadable text gives none. */
    public static List<String> parseStrings(String json) {
        ArrayList<String> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // optString keeps every position and turns numbers into their text, so ["a", 3]
                // gives ["a", "3"].
                list.add(array.optString(i));
            }
        } catch (JSONException e) {
            // Unreadable text discards any partial result and gives an empty list.
            return new ArrayList<>();
        }
        return list;
    }

    /** The task with its next run after nowMillis in the device's zone. */
    public static ScheduledTask withNextRun(ScheduledTask task, long nowMillis) {
        return computeNextRun(task, nowMillis, ZoneId.systemDefault());
    }

    /** The task with its next run after the deadline it was started at. */
    public static ScheduledTask scheduleAt(ScheduledTask task, long deadlineMillis) {
        return computeNextRun(task, deadlineMillis, ZoneId.systemDefault());
    }

    public static ScheduledTask computeNextRun(ScheduledTask task, long nowMillis, ZoneId zone) {
        // A disabled task gets a null next run.
        Long next = task.isEnabled ? nextRun(task, nowMillis, zone) : null;
        return ScheduledTask.copy$default(task, null, null, null, false, null, 0L, null, next, KEEP_ALL_BUT_NEXT_RUN);
    }

    private static Long nextRun(ScheduledTask task, long nowMillis, ZoneId zone) {
        // Dates are taken in the given zone, so listed minutes follow local clock time.
        ZonedDateTime now = Instant.ofEpochMilli(nowMillis).atZone(zone);
        LocalDate today = now.toLocalDate();
        ClientProvider schedule = task.schedule;
        if (schedule instanceof DailySchedule) {
            List<Integer> times = ((DailySchedule) schedule).timesMinutesOfDay;
            Long best = null;
            // Looking at today and tomorrow finds the next daily time. For example, times [480,
            // 1200] (08:00 and 20:00) at 21:00 give tomorrow's 08:00. Only times strictly after
            // now count, and an empty list gives null.
            for (int day = 0; day <= 1; day++) {
                for (Integer minute : times) {
                    long at = at(today.plusDays(day), minute, zone);
                    if (at > nowMillis && (best == null || at < best)) {
                        best = at;
                    }
                }
            }
            return best;
        }
        if (schedule instanceof ScheduleConfig) {
            ScheduleConfig weekly = (ScheduleConfig) schedule;
            // Days 0 through 7 cover eight dates, so a weekday whose time has already passed today
            // is found again next week. days holds ISO numbers, Monday 1 to Sunday 7. For example,
            // on a Wednesday after the set time with days [3], day 7 gives next Wednesday. With no
            // listed day matching, the result is null.
            for (int day = 0; day <= 7; day++) {
                LocalDate date = today.plusDays(day);
                long at = at(date, weekly.time, zone);
                if (weekly.days.contains(date.getDayOfWeek().getValue()) && at > nowMillis) {
                    return at;
                }
            }
            return null;
        }
        // Any schedule that is neither DailySchedule nor ScheduleConfig is treated as an interval.
        IntervalSchedule interval = (IntervalSchedule) schedule;
        // A zero or negative interval becomes 1 ms, so the division below never divides by zero.
        long step = Math.max(1L, interval.intervalMillis);
        // Counted from the last start; a task that never ran first runs one interval from now.
        long base = task.lastRunStartedAtMillis != null ? task.lastRunStartedAtMillis : nowMillis;
        long candidate = base + step;
        // Whole intervals are skipped until the candidate passes now. For example, last start 0,
        // step 10 and now 35 give candidate 10, then 10 + ((35 - 10) / 10 + 1) * 10 = 40.
        if (candidate <= nowMillis) {
            candidate += ((nowMillis - candidate) / step + 1) * step;
        }
        Integer start = interval.activeStartMinuteOfDay;
        Integer end = interval.activeEndMinuteOfDay;
        // Without both window ends, the interval runs around the clock.
        if (start == null || end == null) {
            return candidate;
        }
        ZonedDateTime when = Instant.ofEpochMilli(candidate).atZone(zone);
        int minute = when.getHour() * 60 + when.getMinute();
        // Both ends are inclusive. A window whose start is after its end wraps past midnight:
        // start 1320 and end 360 (22:00 to 06:00) admit 23:00 and 05:00 but not 12:00.
        boolean inside = start <= end ? minute >= start && minute <= end : minute >= start || minute <= end;
        if (inside) {
            return candidate;
        }
        // Outside the active window the task waits for the window's next start.
        LocalDate date = when.toLocalDate();
        long opening = at(date, start, zone);
        // A candidate before that day's opening waits for it; one after the window has closed
        // waits for the next day's opening. With a 540 to 1020 window (09:00 to 17:00), a
        // candidate at 18:00 gives tomorrow at 09:00.
        return opening > candidate ? opening : at(date.plusDays(1), start, zone);
    }

    private static long at(LocalDate date, int minuteOfDay, ZoneId zone) {
        // Minutes are added to the zone's start of day as elapsed time, so on a day when the
        // clocks change the result can differ from that minute's clock reading.
        return date.atStartOfDay(zone).plusMinutes(minuteOfDay).toInstant().toEpochMilli();
    }

    private static JSONObject scheduleToJson(ClientProvider schedule) throws JSONException {
        // The constant name returned by newClient() is written as kind, and scheduleFromJson reads
        // it back as a ScheduleKind.
        JSONObject json = new JSONObject().put("kind", schedule.newClient().name());
        if (schedule instanceof DailySchedule) {
            json.put("timesMinutesOfDay", new JSONArray(((DailySchedule) schedule).timesMinutesOfDay));
        } else if (schedule instanceof ScheduleConfig) {
            ScheduleConfig weekly = (ScheduleConfig) schedule;
            json.put("minuteOfDay", weekly.time).put("daysOfWeek", new JSONArray(weekly.days));
        } else {
            IntervalSchedule interval = (IntervalSchedule) schedule;
            json.put("intervalMillis", interval.intervalMillis)
                    .put("activeStartMinuteOfDay", interval.activeStartMinuteOfDay)
                    .put("activeEndMinuteOfDay", interval.activeEndMinuteOfDay);
        }
        return json;
    }

    private static ClientProvider scheduleFromJson(JSONObject json) throws JSONException {
        // An unknown kind makes valueOf throw, which parse catches to drop the entry. Every kind
        // other than Daily and Weekly is read as an interval.
        switch (ScheduleKind.valueOf(json.getString("kind"))) {
            case Daily:
                return new DailySchedule(ints(json.getJSONArray("timesMinutesOfDay")));
            case Weekly:
                return new ScheduleConfig(json.getInt("minuteOfDay"), ints(json.getJSONArray("daysOfWeek")));
            default:
                // The window ends are optional and read as null when absent or JSON null.
                return new IntervalSchedule(json.getLong("intervalMillis"), optInt(json, "activeStartMinuteOfDay"),
                        optInt(json, "activeEndMinuteOfDay"));
        }
    }

    private static ScheduledTask fromJson(JSONObject json) throws JSONException {
        // Only id and schedule are required; a missing isEnabled reads as true and a missing
        // createdBy as User.
        return new ScheduledTask(json.getString("id"), json.optString("name"), json.optString("prompt"),
                scheduleFromJson(json.getJSONObject("schedule")), json.optBoolean("isEnabled", true),
                json.optString("sessionId"), TaskCreator.valueOf(json.optString("createdBy", "User")),
                json.optLong("createdAtMillis"), json.optLong("updatedAtMillis"), optLong(json, "lastRunStartedAtMillis"),
                optLong(json, "nextRunAtMillis"));
    }

    private static List<Integer> ints(JSONArray array) throws JSONException {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getInt(i));
        }
        return list;
    }

    private static Integer optInt(JSONObject json, String key) throws JSONException {
        // isNull is true for a missing key as well as for JSON null, so both give null; a present
        // value that is not a number throws JSONException.
        return json.isNull(key) ? null : json.getInt(key);
    }

    private static Long optLong(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getLong(key);
    }
}
