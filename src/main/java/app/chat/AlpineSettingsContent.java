/*
 * Draws the Alpine settings body: a localized description in the secondary text color, followed by
 * two ComposeHelpers.BottomSheetContainer blocks with a gap of the same spacing value before each.
 * The first container receives the availability result, the isDefault flag and the reset,
 * use-as-default, initialize and refresh callbacks through ModelListOrStatusContent. The second
 * receives the state map, availability and state-change callback through ComposeContent. The
 * constructor stores all eight values unchanged, and g only reads them.
 */
package app.chat;

import app.alpine.AvailabilityResult;
import com.baimoqilin.aether.R;
import app.theme.AetherColors;

import java.util.Map;

public final class AlpineSettingsContent implements d9.e_2 {
    public final AvailabilityResult availability;
    public final d9.a_2 onReset;
    public final boolean isDefault;
    public final d9.a_2 onUseAsDefault;
    public final d9.a_2 onInitialize;
    public final d9.a_2 onRefresh;
    public final Map states;
    public final d9.c_2 onStateChange;

    public AlpineSettingsContent(AvailabilityResult availabilityResult, d9.a_2 function0, boolean z, d9.a_2 function02, d9.a_2 function03, d9.a_2 function04, Map map, d9.c_2 function1) {
        this.availability = availabilityResult;
        this.onReset = function0;
        this.isDefault = z;
        this.onUseAsDefault = function02;
        this.onInitialize = function03;
        this.onRefresh = function04;
        this.states = map;
        this.onStateChange = function1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        // When the low two bits of the flag argument equal 2 and composer.D() returns true, only
        // composer.R() runs and nothing is emitted. Any other combination, for example flags of 0
        // or 3, builds the whole body.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            String description = s1.c_2.X(R.string.settings_alpine_description, composer);
            j2.i0 descriptionStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
            long descriptionColor = AetherColors.current().textSecondary;
            b1.n_2 modifierRoot = b1.n_2.a;
            m0.c4_2.b(description, androidx.compose.foundation.layout.a_2.k(modifierRoot, 4, 0.0f, 2), descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 65528);
            float spacing = 16;
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierRoot, spacing), composer);
            ComposeHelpers.BottomSheetContainer(x0.f_2.b(-949139267, new ModelListOrStatusContent(this.availability, this.onReset, this.isDefault, this.onUseAsDefault, this.onInitialize, this.onRefresh), composer), composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierRoot, spacing), composer);
            // The same availability object that feeds the first container is passed to the second,
            // so both blocks always read one availability value.
            ComposeHelpers.BottomSheetContainer(x0.f_2.b(-2137945370, new ComposeContent(this.states, this.availability, this.onStateChange, 11), composer), composer, 6);
        }
        return o8.o_2.a;
    }
}
