/*
 * Composable lambda that re-enters one of two composables with the icon, label, enabled flag,
 * click handler and default flags it captured. kind, fixed at construction, selects the target: 0
 * goes to AgentDisplayUiKt.renderActionButton and any other value to SettingsScreens.TagChip.
 */
package app.chat;

import d9.Function0;
import d9.Function2;
import o8.Unit;
import p0.Composer;

/** Re-invokes one of two icon-and-label composables with the captured arguments. */
public final class DualModeContent implements Function2 {
    public final o1.f_2 icon;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;
    public final int kind;

    /**
     * The argument order differs from the field order: the last int, i12, becomes kind, while i10
     * and i11 become changed and defaultFlags.
     */
    public DualModeContent(o1.f_2 iconSource, String str, boolean z, Function0 function0, int i10, int i11, int i12) {
        this.kind = i12;
        this.icon = iconSource;
        this.label = str;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i10;
        this.defaultFlags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.kind;
        int i11 = this.defaultFlags;
        Function0 function0 = this.onClick;
        boolean z = this.enabled;
        String str = this.label;
        o1.f_2 iconSource = this.icon;
        // Both branches pass the Composer from the first argument and the stored changed value
        // with its lowest bit set, sent through p0.d_2.updateChangedFlags. The second argument is
        // only cast to Number.
        switch (i10) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AgentDisplayUiKt.renderActionButton(iconSource, str, z, function0, composer, p0.d_2.updateChangedFlags(this.changed | 1), i11);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreens.TagChip(iconSource, str, z, function0, composer2, p0.d_2.updateChangedFlags(this.changed | 1), i11);
                return Unit.INSTANCE;
        }
    }
}
