package app.chat;

import app.agent.InstalledSkill;
import app.agent.LlmProviderConfig;
import app.agent.RootSetupState;
import app.agent.ScheduledTask;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import java.util.List;

/** Rows and cards of the settings screens: root setup, skills, providers, tasks, setup steps, sections. */
public final class SettingsViews {
    private SettingsViews() {
    }

    static void text(String text, long color, p0.p_2 composer) {
        if (text != null && !text.isEmpty()) {
            m0.c4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        }
    }

    static void titleAndText(String title, String message, p0.p_2 composer) {
        text(title, AetherColors.current().textPrimary, composer);
        text(message, AetherColors.current().textSecondary, composer);
    }

    static void textButton(String label, Object onClick, p0.p_2 composer) {
        textButton(label, onClick, true, AetherColors.current().accent, composer);
    }

    static void textButton(String label, Object onClick, boolean enabled, long color, p0.p_2 composer) {
        m0.k1_2.f((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    text(label, color, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }

    static void toggle(boolean checked, Object onCheckedChange, p0.p_2 composer) {
        androidx.compose.material3.a_2.a(checked, (kotlin.jvm.functions.Function1) onCheckedChange, null, true, null, composer, 0);
    }

    // The root setup card: title, body for the current issue, the detail, and the setup action.
    public static void rootSetupCard(String title, RootSetupState state, String subtitle, d9.a_2 onAction, p0.p_2 composer, int changed) {
        titleAndText(title, subtitle, composer);
        text(state.detail, AetherColors.current().textSecondary, composer);
        textButton(title, onAction, composer);
    }

    // A skill: its name (opens it) and description, with a switch for enabled.
    public static void skillRow(InstalledSkill skill, d9.c_2 onToggle, d9.a_2 onClick, p0.p_2 composer, int changed) {
        textButton(skill.name, onClick, composer);
        text(skill.description, AetherColors.current().textSecondary, composer);
        toggle(skill.enabled, onToggle, composer);
    }

    // A provider: its name (edits it, handing the config on) and base URL, remove, and a switch for enabled.
    public static void providerRow(LlmProviderConfig config, d9.c_2 onEdit, d9.a_2 onRemove, d9.a_2 onToggleEnabled, p0.p_2 composer, int changed) {
        textButton(config.name, (d9.Function0) () -> onEdit.j(config), composer);
        text(config.baseUrl, AetherColors.current().textSecondary, composer);
        textButton(s1.c_2.X(R.string.common_delete, composer), onRemove, composer);
        toggle(config.isEnabled, (d9.Function1) checked -> onToggleEnabled.a(), composer);
    }

    // A labelled text field with a button that clears it.
    public static void clearableField(String label, p2.w_2 value, d9.c_2 onValueChange, d9.a_2 onClear, p0.p_2 composer, int changed) {
        ComposeHelpers.LabeledTextField(label, value, 0, null, onValueChange, composer, 0, 12);
        textButton(s1.c_2.X(R.string.common_close, composer), onClear, composer);
    }

    // A scheduled task: its name (edits it, handing the task on) and prompt, delete, and a switch for enabled.
    public static void taskRow(ScheduledTask task, d9.c_2 onEdit, d9.a_2 onDelete, d9.a_2 onToggleEnabled, p0.p_2 composer, int changed) {
        textButton(task.name, (d9.Function0) () -> onEdit.j(task), composer);
        text(task.prompt, AetherColors.current().textSecondary, composer);
        textButton(s1.c_2.X(R.string.common_delete, composer), onDelete, composer);
        toggle(task.isEnabled, (d9.Function1) checked -> onToggleEnabled.a(), composer);
    }

    // One setup step: title, subtitle and its state.
    public static void setupStep(String title, String subtitle, StepState state, p0.p_2 composer, int changed) {
        titleAndText(title, subtitle, composer);
        text(state.name(), state == StepState.Done ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
    }

    // An option: its value as text, with its action (its users read no field of it).
    public static void optionEditor(core.OptionConfig option, d9.c_2 onChange, d9.a_2 onAction, p0.p_2 composer, int changed) {
        text(String.valueOf(option), AetherColors.current().textPrimary, composer);
        textButton(s1.c_2.X(R.string.common_save, composer), onAction, composer);
    }

    // A titled section: title, subtitle, then its content.
    public static void section(String title, String subtitle, x0.a_2 content, p0.p_2 composer, int changed) {
        titleAndText(title, subtitle, composer);
        content.g(composer, 0);
    }

    // A titled list: the title (runs the action) and each item.
    public static void itemList(String title, List items, d9.a_2 onAction, p0.p_2 composer, int changed) {
        textButton(title, onAction, composer);
        for (Object item : items) {
            text(String.valueOf(item), AetherColors.current().textSecondary, composer);
        }
    }
}
