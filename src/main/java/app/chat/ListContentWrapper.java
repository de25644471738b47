/*
 * Renders a list through one of the SettingsScreens list composables, chosen by the stored mode.
 * Modes 0 and 1 both use WeightedBarList, mode 2 uses showSpeedChart and any other mode uses
 * showItemList. The second argument of g() is only unboxed, and every call passes p0.d_2.Y(1) as
 * its flags.
 */
package app.chat;

import d9.e_2;
import java.util.List;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ListContentWrapper implements e_2 {
    public final int $$delegate_0;
    public final List $data;

    /**
     * The middle int is not stored; the last becomes the mode.
     */
    public ListContentWrapper(List list, int i, int i2) {
        this.$$delegate_0 = i2;
        this.$data = list;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The same $data list is handed unchanged to whichever screen the mode selects.
        switch (this.$$delegate_0) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                SettingsScreens.WeightedBarList(
                        this.$data, composer, d_2.Y(1));
                break;
            case 1:
                p_2 composer2 = (p_2) obj;
                ((Number) obj2).intValue();
                SettingsScreens.WeightedBarList(
                        this.$data, composer2, d_2.Y(1));
                break;
            case 2:
                p_2 composer3 = (p_2) obj;
                ((Number) obj2).intValue();
                SettingsScreens.showSpeedChart(
                        this.$data, composer3, d_2.Y(1));
                break;
            default:
                p_2 composer4 = (p_2) obj;
                ((Number) obj2).intValue();
                SettingsScreens.showItemList(
                        this.$data, composer4, d_2.Y(1));
                break;
        }
        return o_2.a;
    }
}
