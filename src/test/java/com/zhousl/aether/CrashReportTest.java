/*
 * Checks the crash handling that MainActivity's start installs. An exception thrown on another
 * thread is written as a JSON report and a diagnostic event, with the key in its message masked in
 * both. The error is still handed to the default handler that was set before the app launched, and
 * the report later appears in the exported logs. The class-level setup must run before
 * StartTest.launch so that the app finds the recording lambda already in place; the teardown puts
 * the JVM's own handler back.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.baimoqilin.aether.R;
import app.chat.SettingsValueHandler;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    /**
     * Filled from the crashing worker thread and read from the test thread, so a thread-safe
     * copy-on-write list is used.
     */
    static final List<Throwable> passedOn = new CopyOnWriteArrayList<>();
    /**
     * Holds the handler from before this class ran, so restoreHandler can leave later test classes
     * without the recording lambda.
     */
    static Thread.UncaughtExceptionHandler original;

    /** The handler that is there before the app starts (its start runs after this). */
    @BeforeClass
    public static void installPreviousHandler() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        // The test expects the app's handler to chain to this lambda, which only records the error
        // and does not end the process.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn.add(error));
    }

    @AfterClass
    public static void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void anUncaughtExceptionIsReportedAndLoggedWithSecretsMaskedPassedOnAndExportedWithTheLogs() throws Exception {
        MainActivity activity = StartTest.launch();
        String key = "tvly-dev-7Hq2Lm9Xc4Rt";
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("Search refused for " + key);
        }, "worker");
        worker.start();
        // A thread's uncaught-exception handler runs on that thread before it dies, so once join
        // returns the report and event files have been written.
        worker.join();

        File crash = new File(activity.getFilesDir(), "diagnostics/last_crash.json");
        String text = Files.readString(crash.toPath());
        JSONObject report = new JSONObject(text);
        assertEquals("worker", report.getString("thread"));
        assertEquals(IllegalStateException.class.getName(), report.getString("exceptionType"));
        // Only the "tvly-" prefix of the key survives; the rest is replaced by "***". The raw key
        // must not appear anywhere in the file.
        assertEquals("Search refused for tvly-***", report.getString("message"));
        assertFalse(text.contains(key));
        // The diagnostic event of the crash holds the message masked too.
        String events = Files.readString(new File(activity.getFilesDir(), "diagnostics/events.jsonl").toPath());
        assertTrue(events, events.contains("\"message\":\"Search refused for tvly-***\"") && !events.contains(key));
        // The handler that was there before the app started still gets the crash.
        assertEquals("Search refused for " + key, passedOn.get(0).getMessage());

        File logs = new File(activity.getFilesDir(), "logs.txt");
        // The export finishes asynchronously, so the test polls until the view model's message
        // equals the logs-exported string before reading the file.
        new SettingsValueHandler(activity.viewModel, 1).j(Uri.fromFile(logs));
        StartTest.await(() -> activity.getString(R.string.message_logs_exported).equals(SettingsTest.message(activity.viewModel)));
        String exported = Files.readString(logs.toPath());
        // The exported text embeds the exact crash report file after a "lastCrash:" line, and it
        // also stays masked.
        assertTrue(exported.contains("lastCrash:\n" + text) && exported.contains("Search refused for tvly-***") && !exported.contains(key));
    }
}
