package app.chat;

import static app.chat.SettingsViews.text;
import app.agent.LlmProviderConfig;
import app.agent.ModelFetchCallback;
import app.agent.RootSetupState;
import app.alpine.AvailabilityResult;
import app.commands.SetupState;
import app.theme.AetherColors;

/** The onboarding flow drawn from the values it is handed (ScreenLambda redraws it with the same values). */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    /**
     * The route as the title; the provider, the Termux, Alpine and root states, the agent-mode method, the search key and the
     * skill and MCP counts; the two content lambdas; then one numbered button per action. The one-argument callbacks are
     * handed no value here, so nothing calls them.
     */
    public static void Screen(OnboardingRoute route, boolean replay, LlmProviderConfig provider, boolean largeScreen, SetupState termux,
            AvailabilityResult alpine, RootSetupState root, ModelFetchCallback method, String searchKey, int skillCount, int mcpCount,
            d9.e_2 content, d9.a_2 action1, d9.a_2 action2, d9.c_2 onSelect, d9.c_2 onValueChange, d9.a_2 action3, d9.a_2 action4,
            d9.a_2 action5, d9.a_2 action6, d9.a_2 action7, d9.a_2 action8, d9.a_2 action9, d9.a_2 action10, d9.a_2 action11,
            d9.a_2 action12, d9.e_2 secondContent, d9.a_2 action13, d9.a_2 action14, p0.p_2 composer, int changed) {
        text(route.name(), AetherColors.current().textPrimary, composer);
        text(provider != null ? provider.name : null, AetherColors.current().textPrimary, composer);
        text(termux.issue + (termux.detail.isEmpty() ? "" : ": " + termux.detail), AetherColors.current().textSecondary, composer);
        text(alpine != null ? alpine.message : null, AetherColors.current().textSecondary, composer);
        text(root.issue + (root.detail == null ? "" : ": " + root.detail), AetherColors.current().textSecondary, composer);
        text(method.label, AetherColors.current().textSecondary, composer);
        text(searchKey, AetherColors.current().textSecondary, composer);
        text(skillCount + " / " + mcpCount, AetherColors.current().textSecondary, composer);
        content.g(composer, 0);
        secondContent.g(composer, 0);
        d9.a_2[] actions = {action1, action2, action3, action4, action5, action6, action7, action8, action9, action10, action11,
            action12, action13, action14};
        for (int i = 0; i < actions.length; i++) {
            SettingsViews.textButton(String.valueOf(i + 1), actions[i], composer);
        }
    }
}
