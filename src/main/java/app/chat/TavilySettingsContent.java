/*
 * Draws the Tavily web-tool settings in two variants. Variant 0 wraps a container around a nested
 * variant 1 instance built from the same four fields, then shows a description string in the
 * secondary text colour. Variant 1 lays out an API key field and a base URL field, each paired
 * with its own change callback.
 */
package app.chat;

import app.agent.TextHelpers;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;

public final class TavilySettingsContent implements d9.e_2 {

    public final int variant;
    public final p2.w_2 apiKeyState;
    public final d9.c_2 onApiKeyChange;
    public final p2.w_2 baseUrlState;
    public final d9.c_2 onBaseUrlChange;

    public TavilySettingsContent(p2.w_2 apiKeyState, d9.c_2 onApiKeyChange, p2.w_2 baseUrlState, d9.c_2 onBaseUrlChange, int variant) {
        this.variant = variant;
        this.apiKeyState = apiKeyState;
        this.onApiKeyChange = onApiKeyChange;
        this.baseUrlState = baseUrlState;
        this.onBaseUrlChange = onBaseUrlChange;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                {
                    p0.p_2 composer = (p0.p_2) o1;
                    // Skip recomposition when nothing changed
                    if ((((Integer) o2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The nested instance must carry variant 1; passing 0 here would make it
                        // build another nested instance inside itself each time it renders.
                        ComposeHelpers.BottomSheetContainer(x0.f_2.b(1868180614, new TavilySettingsContent(apiKeyState, onApiKeyChange, baseUrlState, onBaseUrlChange, 1), composer), composer, 6);
                        b1.n_2 modifier = b1.n_2.a;
                        String text = TextHelpers.renderFormattedText(modifier, 8, composer, R.string.settings_web_tools_description, composer);
                        j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                        long color = AetherColors.current().secondaryText;
                        m0.c4_2.b(text, androidx.compose.foundation.layout.a_2.k(modifier, 4, 0.0F, 2), color, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                    }
                    return o8.o_2.a;
                }
            default:
                {
                    p0.p_2 composer = (p0.p_2) o1;
                    // Same guard as in variant 0: when the low two bits of the second argument
                    // equal 2 and composer.D() is true, only composer.R() runs.
                    if ((((Integer) o2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        ComposeHelpers.LabeledTextField(s1.c_2.X(R.string.settings_tavily_api_key, composer), apiKeyState, 0, null, onApiKeyChange, composer, 0, 12);
                        ComposeHelpers.VerticalSpacer(0, composer);
                        String label = s1.c_2.X(R.string.settings_tavily_base_url, composer);
                        // Only the base URL field gets a d0.k1_2 and the flag 3072, with a last
                        // argument of 4. The API key field passes null, 0 and 12 instead.
                        d0.k1_2 keyboardOptions = new d0.k1_2(5, 123);
                        ComposeHelpers.LabeledTextField(label, baseUrlState, 0, keyboardOptions, onBaseUrlChange, composer, 3072, 4);
                    }
                    return o8.o_2.a;
                }
        }
    }

}
