package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.ChatMode;
import app.chat.ChatUiState;

@RunWith(RobolectricTestRunner.class)
/** Also README's start command: `mvn -q test -Dtest=StartTest` prints what the started activity holds. */
public class StartTest {
    /** Runs the main looper until the condition holds; the view model's work goes to Dispatchers.IO and back. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts MainActivity the way the launcher does and waits until its view model has read the settings. */
    public static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Each test starts as a new install: the process-wide chat database an earlier test opened is let go (a second
        // start within a test keeps it).
        if (!context.getDatabasePath("aether_chat_history.db").exists()) com.zhousl.aether.data.chatdb.ChatHistoryDatabase.INSTANCE = null;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> activity.viewModel.uiState.getValue().ready);
        // The stored sessions are read and shown before a test acts, as they are before a user can.
        app.agent.ChatStateStore store = ((AetherApplication) activity.getApplication()).getChatStateStore();
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, c) -> store.awaitReady(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        await(() -> true);
        return activity;
    }

    @Test
    public void firstStartShowsOnboardingAndLaterStartsShowTheChat() {
        MainActivity first = launch();
        assertEquals(ChatMode.Onboarding, first.viewModel.uiState.getValue().mode);

        first.viewModel.closeOnboarding();
        await(() -> first.viewModel.uiState.getValue().mode == ChatMode.Chat);

        MainActivity second = launch();
        ChatUiState state = second.viewModel.uiState.getValue();
        assertEquals(ChatMode.Chat, state.mode);
        // What README's start command shows: the route, the session list and the current screen's state.
        System.out.println("route: " + state.mode + "\nsessions: " + state.sessions + "\ncurrent session: " + state.currentSessionId
                + "\nonboarding route: " + state.onboardingRoute + "\nproviders: " + state.providers + "\nmessages: " + state.messages
                + "\ndraft: " + state.draftText);
    }
}
