/*
 * Adapts a two-argument Compose content call to one of two row composables. The mode set by the
 * constructor picks the target: an icon with label, or two strings with a label first. $icon is
 * typed Object because it holds an f_2 in mode 0 and a String in mode 1, and g() casts it back to
 * match. The stored changed flags are passed on with bit 1 set.
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o1.f_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ComposableActionWrapper implements e_2 {
    public final  int $$delegate_0;
    /**
     * Holds the f_2 icon in mode 0 and the second string in mode 1.
     */
    public final Object $icon;
    public final String $label;
    public final boolean $isActive;
    public final a_2 $onClick;
    public final int $$changed;

    public ComposableActionWrapper(f_2 icon, String str, boolean z, a_2 function0, int i) {
        this.$$delegate_0 = 0;
        this.$icon = icon;
        this.$label = str;
        this.$isActive = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    /**
     * The first string is stored as the label and the second goes into $icon.
     */
    public ComposableActionWrapper(String str, String str2, boolean z, a_2 function0, int i) {
        this.$$delegate_0 = 1;
        this.$label = str;
        this.$icon = str2;
        this.$isActive = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.$$delegate_0) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed and discarded; only the stored $$changed, with 1
                // ORed in, reaches the callee through d_2.Y.
                AgentDisplayUiKt.RenderHeaderLabel((f_2) this.$icon, this.$label, this.$isActive, this.$onClick, composer, d_2.Y(this.$$changed | 1));
                break;
            default:
                p_2 composer2 = (p_2) obj;
                ((Number) obj2).intValue();
                ComposeHelpers.TitledClickableRow(this.$label, (String) this.$icon, this.$isActive, this.$onClick, composer2, d_2.Y(this.$$changed | 1));
                break;
        }
        return o_2.a;
    }
}
