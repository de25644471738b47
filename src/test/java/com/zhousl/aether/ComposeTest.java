package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.ChatMode;
import app.chat.ChatUiState;
import app.chat.ViewModelAction;
import app.setup.SetupComposables;

@RunWith(RobolectricTestRunner.class)
public class ComposeTest {
    /**
     * Composes the root screen MainActivity composes, once its view model has read the settings, through a composer
     * that records what the screen remembers; the privacy dialog's accept callback stores the acceptance,
     * and once onboarding is closed a new composition shows the chat without the dialog.
     */
    @Test
    public void rootScreenComposesTheViewModelStateAndItsPrivacyDialogAcceptsThePolicy() {
        MainActivity activity = StartTest.launch();
        ChatUiState state = activity.viewModel.uiState.getValue();
        assertEquals(ChatMode.Onboarding, state.mode);
        assertFalse(state.preferences.privacyPolicyAccepted);

        List<Object> remembered = composeRoot(activity);

        // The onboarding page remembers its route, starting at the one the view model holds.
        assertTrue(remembered.stream().anyMatch(v -> v instanceof p0.MutableState
                && ((p0.MutableState) v).getValue() == state.onboardingRoute));
        ViewModelAction accept = (ViewModelAction) remembered.stream()
                .filter(v -> v instanceof ViewModelAction && ((ViewModelAction) v).actionId == 13).findFirst().get();
        accept.invoke();
        StartTest.await(() -> activity.viewModel.uiState.getValue().preferences.privacyPolicyAccepted);

        activity.viewModel.closeOnboarding();
        StartTest.await(() -> activity.viewModel.uiState.getValue().mode == ChatMode.Chat);

        // Composed again, the root shows the chat, whose session list hands out the view model's deleteSession, and
        // no privacy dialog.
        remembered = composeRoot(activity);
        assertTrue(remembered.stream().anyMatch(v -> v instanceof app.callbacks.CallbackDispatcher
                && ((app.callbacks.CallbackDispatcher) v).selector == 6 && ((app.callbacks.CallbackDispatcher) v).J == activity.viewModel));
        assertFalse(remembered.stream().anyMatch(v -> v instanceof ViewModelAction && ((ViewModelAction) v).actionId == 13));
    }

    /** Composes the root screen as MainActivity does, through a new composer; returns the values it remembered. */
    static List<Object> composeRoot(MainActivity activity) {
        List<Object> remembered = new ArrayList<>();
        compose.ComposeScope composer = new compose.ComposeScope() {
            @Override
            public void h0(Object value) {
                remembered.add(value);
                super.h0(value);
            }
        };
        SetupComposables root = new SetupComposables(1, activity);
        composer.compose((c, changed) -> {
            AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(activity, root, (p0.p_2) c, 0);
            return o8.o_2.a;
        });
        return remembered;
    }
}
