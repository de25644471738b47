/*
 * Save action for a schedule form. invoke reads the int from mode.g() and turns the matching text
 * fields into one schedule object, then passes the label text, the detail text, that schedule and
 * the enabled flag to onSave. Mode 0 builds an IntervalSchedule from minutes, startTime and
 * endTime; mode 1 builds a DailySchedule from hours; any other mode builds a ScheduleConfig from
 * days and time. Each text field is read through the a.I string of its p2.w_2 value. When the
 * fields of the chosen mode yield no schedule, onSave is not called at all.
 */
package app.chat;

import app.agent.DailySchedule;
import app.agent.IntervalSchedule;
import app.agent.ScheduleConfig;
import d9.Function0;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import o8.Unit;
import p0.MutableState;

/** Builds a schedule from the selected mode and its fields, then passes it to the save callback. */
public final class ScheduleSettingsSaver implements Function0 {
    public final p0.z0_2 mode;
    public final MutableState minutes;
    public final MutableState startTime;
    public final MutableState endTime;
    public final MutableState hours;
    public final MutableState days;
    public final MutableState time;
    public final d9.g_2 onSave;
    public final MutableState label;
    public final MutableState detail;
    public final MutableState enabled;

    public ScheduleSettingsSaver(p0.z0_2 modeState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, d9.g_2 saveCallback, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.mode = modeState;
        this.minutes = mutableState;
        this.startTime = mutableState2;
        this.endTime = mutableState3;
        this.hours = mutableState4;
        this.days = mutableState5;
        this.time = mutableState6;
        this.onSave = saveCallback;
        this.label = mutableState7;
        this.detail = mutableState8;
        this.enabled = mutableState9;
    }

    @Override
    public final Object invoke() {
        Object schedule = null;
        switch (this.mode.g()) {
            case 0: {
                Long value = kotlin.text.StringsKt.toLongOrNull(m9.i_2.trim(((p2.w_2) this.minutes.getValue()).a.I).toString());
                // An unparseable minutes field falls back to 60, and anything below 1 is raised to
                // 1, so the interval is at least one minute.
                long millis = value != null ? value.longValue() : 60;
                if (millis < 1) {
                    millis = 1L;
                }
                // millis holds minutes at this point, and multiplying by 60000 gives milliseconds:
                // "15" gives 900000, "abc" gives 3600000, and "0" or "-5" gives 60000. The start
                // and end fields go through SettingsScreens.parseMinutes as they are.
                schedule = new IntervalSchedule(millis * 60000, SettingsScreens.parseMinutes(((p2.w_2) this.startTime.getValue()).a.I), SettingsScreens.parseMinutes(((p2.w_2) this.endTime.getValue()).a.I));
                break;
            }
            case 1: {
                String str = ((p2.w_2) this.hours.getValue()).a.I;
                char[] delimiters = { ',', ';', '\n' };
                ArrayList validDays = new ArrayList();
                // Each token that m9.i_2.D0 yields from the hours text and these delimiters is
                // kept only when SettingsScreens.parseMinutes returns a non-null value; validDays
                // here collects those minute values.
                for (String token : (Iterable<String>) m9.i_2.D0(str, delimiters)) {
                    Integer minutes = SettingsScreens.parseMinutes(token);
                    if (minutes != null) {
                        validDays.add(minutes);
                    }
                }
                List sorted = p8.m_2.r0(p8.m_2.Z(validDays));
                // An empty result becomes null, so no DailySchedule is made and the save is
                // skipped.
                if (sorted.isEmpty()) {
                    sorted = null;
                }
                if (sorted != null) {
                    schedule = new DailySchedule(sorted);
                    break;
                }
                break;
            }
            default: {
                char[] delimiters = { ',', ';', ' ' };
                ArrayList validDays = new ArrayList();
                for (String token : (Iterable<String>) m9.i_2.D0(((p2.w_2) this.days.getValue()).a.I, delimiters)) {
                    String lower = a2.f0_2.o(Locale.US, "US", m9.i_2.trim(token).toString(), Locale.US, "toLowerCase(...)");
                    String prefix = m9.i_2.take(lower, 3);
                    Number number;
                    // The switch maps the prefixes mon through sun onto 1 through 7. Any other
                    // prefix falls back to reading the whole of lower as an integer, which may
                    // give null.
                    switch (prefix) {
                        case "mon":
                            number = 1;
                            break;
                        case "tue":
                            number = 2;
                            break;
                        case "wed":
                            number = 3;
                            break;
                        case "thu":
                            number = 4;
                            break;
                        case "fri":
                            number = 5;
                            break;
                        case "sat":
                            number = 6;
                            break;
                        case "sun":
                            number = 7;
                            break;
                        default:
                            number = kotlin.text.StringsKt.toIntOrNull(lower);
                            break;
                    }
                    if (number != null) {
                        int value = number.intValue();
                        // Only 1 through 7 survive: a prefix of "fri" yields 5 and a token "3"
                        // yields 3, while "9" or "0" is parsed and then dropped here.
                        if (!(1 <= value && value < 8)) {
                            number = null;
                        }
                    }
                    if (number != null) {
                        validDays.add(number);
                    }
                }
                final List sortedDays = p8.m_2.r0(p8.m_2.Z(validDays));
                Integer time = SettingsScreens.parseMinutes(((p2.w_2) this.time.getValue()).a.I);
                // A ScheduleConfig needs at least one valid day and a time that parseMinutes
                // accepts; otherwise schedule stays null.
                if (!sortedDays.isEmpty() && time != null) {
                    schedule = new ScheduleConfig(time, sortedDays);
                }
                break;
            }
        }
        if (schedule != null) {
            this.onSave.invoke(((p2.w_2) this.label.getValue()).a.I, ((p2.w_2) this.detail.getValue()).a.I, schedule, ((Boolean) this.enabled.getValue()).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
