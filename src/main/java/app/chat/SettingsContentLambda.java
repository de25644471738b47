/*
 * Replays one of three renderers, chosen by variant, which each constructor fixes. Variant 0 feeds
 * ChatScreenContent.render, 2 feeds SettingsScreens.defaultModelsSection, and 1 builds a section
 * inline from state holders. The ten storage fields are typed Object and carry different contents
 * per variant, so g must cast each field back to the type its constructor stored, whatever the
 * field's name suggests.
 */
package app.chat;

import app.agent.TextHelpers;
import app.theme.AetherColors;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsContentLambda implements d9.e_2 {
    public final int variant;
    public final Object host;
    public final Object schedule;
    public final Object action;
    public final Object type;
    public final Object ongoing;
    public final Object onBack;
    public final Object onConfig;
    public final Object onPrompt;
    public final Object onStartCamera;
    public final Object onPickFile;

    /**
     * Variant 2 stores the ten values in parameter order, and g passes them to
     * defaultModelsSection in that same order.
     */
    public SettingsContentLambda(List host, String schedule, String action, String type, String ongoing, d9.a_2 onBack, d9.a_2 onConfig, d9.a_2 onPrompt, d9.a_2 onStartCamera, d9.a_2 onPickFile, int flags) {
        this.variant = 2;
        this.host = host;
        this.schedule = schedule;
        this.action = action;
        this.type = type;
        this.ongoing = ongoing;
        this.onBack = onBack;
        this.onConfig = onConfig;
        this.onPrompt = onPrompt;
        this.onStartCamera = onStartCamera;
        this.onPickFile = onPickFile;
    }

    /**
     * Variant 0. action holds a Map and type holds a Set, and g casts them back at the same
     * positions for ChatScreenContent.render.
     */
    public SettingsContentLambda(List host, String schedule, Map action, Set type, d9.a_2 onBack, d9.c_2 ongoing, d9.e_2 onPickFile, d9.c_2 onPrompt, d9.c_2 onStartCamera, d9.a_2 onConfig, int flags) {
        this.variant = 0;
        this.host = host;
        this.schedule = schedule;
        this.action = action;
        this.type = type;
        this.onBack = onBack;
        this.ongoing = ongoing;
        this.onPickFile = onPickFile;
        this.onPrompt = onPrompt;
        this.onStartCamera = onStartCamera;
        this.onConfig = onConfig;
    }

    /**
     * Variant 1 keeps only state holders. type is the one p0.z0_2, and g hands it to two of the
     * sections it draws.
     */
    public SettingsContentLambda(p0.v0_2 host, p0.v0_2 schedule, p0.v0_2 action, p0.z0_2 type, p0.v0_2 onBack, p0.v0_2 onConfig, p0.v0_2 ongoing, p0.v0_2 onPrompt, p0.v0_2 onStartCamera, p0.v0_2 onPickFile) {
        this.variant = 1;
        this.host = host;
        this.schedule = schedule;
        this.action = action;
        this.type = type;
        this.onBack = onBack;
        this.onConfig = onConfig;
        this.ongoing = ongoing;
        this.onPrompt = onPrompt;
        this.onStartCamera = onStartCamera;
        this.onPickFile = onPickFile;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                ChatScreenContent.render((List) this.host, (String) this.schedule, (Map) this.action, (Set) this.type, (d9.a_2) this.onBack, (d9.c_2) this.ongoing, (d9.e_2) this.onPickFile, (d9.c_2) this.onPrompt, (d9.c_2) this.onStartCamera, (d9.a_2) this.onConfig, composer, p0.d_2.Y(1));
                break;
            case 1:
                p0.p_2 composer2 = (p0.p_2) obj;
                // When the low two bits of obj2 equal 2 and composer2.D() is true, drawing is
                // skipped and composer2.R() runs instead. For example, obj2 = 6 gives 6 & 3 = 2,
                // so D decides, while obj2 = 7 gives 3 and always draws.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    // The content is four blocks separated by 16-unit spacers, followed by a hint
                    // text. The blocks are a LambdaDispatcher over host and schedule, a
                    // SettingsPageContent over action, a full-width AnimatedContentRenderer over
                    // type, and a SettingsSectionContent over the six remaining holders plus type.
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-207693980, new LambdaDispatcher((p0.v0_2) this.host, 15, (p0.v0_2) this.schedule), composer2), composer2, 6);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 16), composer2);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(1888849115, new SettingsPageContent((p0.v0_2) this.action, 0), composer2), composer2, 6);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 16), composer2);
                    m0.l3_2.b(androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f), 0.0f, x0.f_2.b(-1123688008, new AnimatedContentRenderer(3, (p0.z0_2) this.type), composer2), composer2, 390);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 16), composer2);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(2138127516, new SettingsSectionContent((p0.v0_2) this.onBack, (p0.v0_2) this.onConfig, (p0.v0_2) this.ongoing, (p0.v0_2) this.onPrompt, (p0.v0_2) this.onStartCamera, (p0.v0_2) this.onPickFile, (p0.z0_2) this.type), composer2), composer2, 6);
                    // The hint comes from a string resource with spacing applied by TextHelpers.
                    // It is drawn in the composer's current text style, using the current
                    // mutedText colour and a small horizontal padding.
                    String helpString = TextHelpers.spacedStringResource(b1.n_2.a, 8, composer2, com.baimoqilin.aether.R.string.settings_interval_window_hint, composer2);
                    j2.i0 textStyle = ((m0.f4_2) composer2.k(m0.g4.a)).l;
                    long hintColor = AetherColors.current().mutedText;
                    m0.c4_2.b(helpString, androidx.compose.foundation.layout.a_2.k(b1.n_2.a, 4, 0.0f, 2), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 65528);
                    break;
                }
                break;
            default:
                p0.p_2 composer3 = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreens.defaultModelsSection((List) this.host, (String) this.schedule, (String) this.action, (String) this.type, (String) this.ongoing, (d9.a_2) this.onBack, (d9.a_2) this.onConfig, (d9.a_2) this.onPrompt, (d9.a_2) this.onStartCamera, (d9.a_2) this.onPickFile, composer3, p0.d_2.Y(1));
                break;
        }
        return o8.o_2.a;
    }
}
