package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.agent.LlmProviderConfig;
import app.agent.ProviderType;
import app.chat.ProviderSuspendAction;

@RunWith(RobolectricTestRunner.class)
public class ProviderSettingsTest {
    @Test
    public void aProviderSavedFromTheSettingsReachesTheScreenState() throws Exception {
        MainActivity activity = StartTest.launch();
        LlmProviderConfig config = new LlmProviderConfig("p1", "p1", "Local", ProviderType.OpenAiCompatible, "key", "http://127.0.0.1:1/v1",
                "echo-1", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), List.of("echo-1"), true, false, 1L, 1L);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, c) -> new ProviderSuspendAction(activity.viewModel, config, null, 8).invoke(scope, c));
        StartTest.await(() -> activity.viewModel.uiState.getValue().providers.size() == 1);
        assertEquals("Local", ((LlmProviderConfig) activity.viewModel.uiState.getValue().providers.get(0)).name);
    }
}
