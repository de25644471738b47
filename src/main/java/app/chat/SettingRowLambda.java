/*
 * Replays one of three settings rows on g: switchingId 0 draws SettingsScreens.settingRow, 1 draws
 * SurfaceScreens.settingRow, and any other value draws SettingsScreens.optionRow.
 * modifierOrOptions holds a b1.q_2 modifier for the first two and a List of options for the last,
 * depending on which constructor was used.
 */
package app.chat;

import java.util.List;

public final class SettingRowLambda implements d9.e_2 {
    public final String description;
    public final boolean enabled;
    public final d9.c_2 onClick;
    /**
     * Passed with its low bit set, as p0.d_2.Y(setter | 1).
     */
    public final int setter;
    public final Object modifierOrOptions;
    public final String title;
    public final int switchingId;

    /**
     * x must be 0 or 1 here: any other value reaches the default branch, whose List cast fails on
     * the stored modifier.
     */
    public SettingRowLambda(String title, String description, boolean enabled, d9.c_2 onClick, b1.q_2 modifier, int flags, int x) {
        this.switchingId = x;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifierOrOptions = modifier;
        this.setter = flags;
    }

    /**
     * Fixes switchingId at 2, so g takes the option-row branch that matches the stored list.
     */
    public SettingRowLambda(List options, String title, String description, boolean enabled, d9.c_2 onClick, int flags) {
        this.switchingId = 2;
        this.modifierOrOptions = options;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.setter = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // Each branch casts composerArg and changedArg itself; a changedArg that is not an Integer
        // throws ClassCastException.
        switch (this.switchingId) {
            case 0:
                b1.q_2 modifier = (b1.q_2) this.modifierOrOptions;
                p0.p_2 composer = (p0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                SettingsScreens.settingRow(this.title, this.description, this.enabled, this.onClick, modifier, composer, p0.d_2.Y(this.setter | 1));
                return o8.o_2.a;
            case 1:
                b1.q_2 modifier2 = (b1.q_2) this.modifierOrOptions;
                p0.p_2 composer2 = (p0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                SurfaceScreens.settingRow(this.title, this.description, this.enabled, this.onClick, modifier2, composer2, p0.d_2.Y(this.setter | 1));
                return o8.o_2.a;
            default:
                List list = (List) this.modifierOrOptions;
                p0.p_2 composer3 = (p0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                SettingsScreens.optionRow(list, this.title, this.description, this.enabled, this.onClick, composer3, p0.d_2.Y(this.setter | 1));
                return o8.o_2.a;
        }
    }
}
