/*
 * Tests scheduled tasks end to end against a local echo provider. The task editor's save path is
 * driven with text fields: daily and weekly times past 23:59 are refused, and a fifteen-minute
 * interval task is saved with its next run set. The hub's due check, run at that next run, starts
 * the prompt in its own session, moves the next run on by the interval and posts a finish
 * notification. Helpers build editor fields, read the hub's task list synchronously and find a
 * task by its prompt.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.ProviderType;
import app.agent.ScheduledTask;
import app.chat.ChatMessage;
import app.chat.ChatViewModel;
import app.chat.SaveTaskFunction;
import app.chat.ScheduleSettingsSaver;
import app.scheduler.ScheduledTaskHub;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.LlmProviderServer;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /**
     * Each call builds its own state, so no two editor inputs share one.
     */
    private static p0.MutableState field(String text) {
        return new p0.MutableState(new p2.w_2(text), p0.p0_2.N);
    }

    /** The task editor's save (mode 0 interval, 1 daily, 2 weekly) handing its schedule to the view model's saveScheduledTask. */
    private static void save(ChatViewModel viewModel, int mode, String minutes, String times, String days, String time, String prompt) {
        // Arguments in order: the mode, minutes, two empty fields, times of day, days, time, the
        // save function, the prompt twice, and an enabled flag set to true. The Function4 passes
        // the four schedule values to `SaveTaskFunction` with null as its first argument.
        new ScheduleSettingsSaver(new p0.z0_2(mode), field(minutes), field(""), field(""), field(times), field(days), field(time),
                (d9.Function4) (name, detail, schedule, enabled) -> new SaveTaskFunction(viewModel).invoke(null, name, detail, schedule, enabled),
                field(prompt), field(prompt), new p0.MutableState(true, p0.p0_2.N)).invoke();
    }

    static List<ScheduledTask> list(ScheduledTaskHub hub) {
        try {
            // `list` is a suspending call, so it runs blocking on the IO dispatcher. Checked
            // failures become AssertionError so that lambdas can call this helper.
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> hub.list(c));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static ScheduledTask named(ScheduledTaskHub hub, String prompt) {
        // Takes the first task with exactly this prompt; `orElseThrow` fails the test when there
        // is none.
        return list(hub).stream().filter(t -> t.prompt.equals(prompt)).findFirst().orElseThrow();
    }

    static ZonedDateTime at(Long millis) {
        // Converts epoch millis to a date-time in the system's default zone.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
    }

    @Test
    public void tasksAreSavedWithTheirNextRunAndADueTaskRunsAndNotifies() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            ScheduledTaskHub hub = viewModel.settings;
            // Taken before the save, so it is the lower bound for the next run checked below.
            long now = System.currentTimeMillis();

            // A time of day past 23:59 gives no schedule, in either mode, and nothing is saved.
            save(viewModel, 1, "", "25:00", "", "", "bad daily");
            save(viewModel, 2, "", "", "mon", "25:00", "bad weekly");
            save(viewModel, 0, "15", "", "", "", "hello interval");
            // The bad prompts are checked only once the valid interval task has appeared.
            StartTest.await(() -> list(hub).stream().anyMatch(t -> t.prompt.equals("hello interval")));
            assertTrue(list(hub).stream().noneMatch(t -> t.prompt.startsWith("bad")));
            ScheduledTask interval = named(hub, "hello interval");
            long next = interval.nextRunAtMillis;
            // With the clock at T before the save, the next run must be at least T + 900000 and at
            // most the current time + 900000.
            assertTrue(next - now >= 15 * 60_000L && next - System.currentTimeMillis() <= 15 * 60_000L);

            // The hub's check at the interval task's next run starts it: its prompt runs as a turn in its session.
            List<?> due = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> hub.runDueTasks(next, c));
            assertTrue(due.stream().anyMatch(t -> ((ScheduledTask) t).id.equals(interval.id)));
            // The task's session becomes the current one in the view model, with the reply in it.
            String sessionId = "scheduled-" + interval.id;
            StartTest.await(() -> sessionId.equals(viewModel.uiState.getValue().currentSessionId) && !viewModel.agentSession.isGenerating(sessionId)
                    && viewModel.uiState.getValue().messages.stream().anyMatch(m -> ((ChatMessage) m).text.equals("Echo: hello interval")));
            ScheduledTask ran = named(hub, "hello interval");
            // The recorded start equals the clock passed in, and the next run moves on from it by
            // 15 minutes: N becomes N + 900000.
            assertEquals(Long.valueOf(next), ran.lastRunStartedAtMillis);
            assertEquals(next + 15 * 60_000L, (long) ran.nextRunAtMillis);

            // The finish notification is posted (the setting is on by default).
            NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Polled, since the notification is posted only after the turn's reply.
            StartTest.await(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n ->
                    "Task finished".equals(n.extras.getString(Notification.EXTRA_TITLE))
                            && String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Echo: hello interval")));
        } finally {
            server.stop();
        }
    }
}
