package app.chat;

import app.agent.ModelCatalogInfo;
import app.theme.AetherColors;

/**
 * Composables and helpers of the chat surface: option and catalog rows, chips, status labels,
 * switch rows, and the list-scroll and elapsed-time reads the chat screen uses.
 */
public final class SurfaceScreens {
    /** Space between the parts of a screen's content. */
    public static final float ContentSpacing = 16;

    private SurfaceScreens() {
    }

    private static void text(String text, long color, p0.p_2 composer) {
        if (text != null && !text.isEmpty()) {
            m0.c4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        }
    }

    private static void textButton(String label, Object onClick, boolean enabled, long color, p0.p_2 composer) {
        m0.k1_2.f((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    text(label, color, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }

    // An icon and a text in the given colour, clickable.
    public static void showScreen(o1.f_2 icon, String text, long color, d9.a_2 onClick, p0.p_2 composer, int changed) {
        textButton(text, onClick, true, color, composer);
    }

    public static void showActionChip(int changed, d9.a_2 onAction, String label, o1.f_2 modifier, p0.p_2 composer) {
        textButton(label, onAction, true, AetherColors.current().accent, composer);
    }

    public static void StatusLabel(String label, boolean highlighted, p0.p_2 composer, int changed, int defaults) {
        text(label, highlighted ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
    }

    // A model of the picker: its label (and lab, when the catalog knows the model), selected or not.
    public static void modelOptionRow(String label, ModelCatalogInfo info, boolean selected, kotlin.jvm.functions.Function0 onSelect, p0.p_2 composer, int changed) {
        textButton(label, onSelect, true, selected ? AetherColors.current().accent : AetherColors.current().textPrimary, composer);
        if (info != null) {
            text(info.labName, AetherColors.current().textSecondary, composer);
        }
    }

    public static void ModelCatalogCard(ModelCatalogInfo info, b1.q_2 modifier, p0.p_2 composer, int changed) {
        text(info.displayName, AetherColors.current().textPrimary, composer);
        text(info.labName, AetherColors.current().textSecondary, composer);
    }

    public static void settingRow(String title, String description, boolean checked, d9.c_2 onCheckedChange, Object modifier, p0.p_2 composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        text(description, AetherColors.current().textSecondary, composer);
        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, true, null, composer, 0);
    }

    public static void toggleContent(b1.q_2 modifier, boolean checked, d9.c_2 onCheckedChange, p0.p_2 composer, int changed) {
        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, true, null, composer, 0);
    }

    // True once the list shows fewer items than it holds, i.e. some are scrolled out of view.
    public static Boolean isScrolled(y.p_2 state) {
        y.j_2 info = state.g();
        return info.m > 0 && info.j.size() < info.m;
    }

    // Milliseconds since source (or since baseTime when there is no source).
    public static long elapsedTime(Long source, long baseTime) {
        return System.currentTimeMillis() - (source != null ? source : baseTime);
    }

    // The screen header: its title, clickable to run the header action (back / close).
    public static void SurfaceHeader(String title, kotlin.jvm.functions.Function0 onClick, p0.p_2 composer, int changed) {
        textButton(title, onClick, true, AetherColors.current().textPrimary, composer);
    }

    // The notice shown while the context is being compacted: its text, in the accent colour while active.
    public static void compactingNotice(String text, boolean active, p0.p_2 composer, int changed, int defaults) {
        text(text, active ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
    }

    /**
     * Wraps the texture in a Surface when none is held yet, keeps it in surfaceState and hands it
     * to the callback held in onSurface (SurfaceListener releases it again when the texture goes).
     */
    public static void attachSurface(p0.v0_2 surfaceState, app.agent.SurfaceConfig config, p0.v0_2 onSurface, android.graphics.SurfaceTexture texture) {
        if (texture == null || surfaceState.getValue() != null) {
            return;
        }
        android.view.Surface surface = new android.view.Surface(texture);
        surfaceState.setValue(surface);
        ((d9.c_2) onSurface.getValue()).j(surface);
    }

    // A surface screen in the given modifier; it is handed no data, so it shows nothing of its own.
    public static void showScreen(b1.q_2 modifier, p0.p_2 composer, int changed) {
    }

    // The surface screen without arguments; it is handed no data, so it shows nothing of its own.
    public static void SurfaceScreen(int changed, p0.p_2 composer) {
    }

    // A queued input waiting for its turn: its preview text.
    public static void PendingSessionInputSurface(app.agent.PendingSessionInput input, p0.p_2 composer, int changed) {
        text(input.preview, AetherColors.current().textSecondary, composer);
    }

    /** The agent surface panel: its focus and count lines, then one line per operation and status entry. */
    public static void agentSurface(java.util.List operations, String focus, boolean enabled, d9.c_2 onValueChange, String globalCount,
            java.util.List status, Long workspaceDir, boolean showDetails, app.agent.ProviderSettings settings, d9.c_2 onSelect,
            d9.c_2 onDismiss, p0.p_2 composer, int changed) {
        SettingsViews.text(focus, app.theme.AetherColors.current().textPrimary, composer);
        SettingsViews.text(globalCount, app.theme.AetherColors.current().textSecondary, composer);
        for (Object operation : operations) {
            SettingsViews.textButton(String.valueOf(operation), (d9.a_2) () -> onSelect.j(operation), composer);
        }
        for (Object entry : status) {
            SettingsViews.text(String.valueOf(entry), app.theme.AetherColors.current().textSecondary, composer);
        }
    }

    /** The surface screen: its title and text, then a switch reporting to the first callback. */
    public static void showSurface(app.settings.SurfaceModel model, SurfaceOptions options, String title, String text, boolean enabled,
            d9.c_2 onChange, d9.c_2 onFirst, d9.c_2 onSecond, p0.p_2 composer, int changed) {
        SettingsViews.text(title, app.theme.AetherColors.current().textPrimary, composer);
        SettingsViews.text(text, app.theme.AetherColors.current().textSecondary, composer);
        androidx.compose.material3.a_2.a(enabled, onFirst, null, true, null, composer, 0);
    }
}
