/*
 * Holds the arguments for one of three UI calls and replays them when g is called with a p_2 and
 * an Integer. Each constructor fixes variant: 0 for ChoiceChip, 1 for ToolStatusBadge and 2 for
 * ToolCallCard. The target and callback fields hold differently typed values per variant, and g
 * casts them back.
 */
package app.chat;

import d9.a_2;
import d9.c_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ActionRunner implements e_2 {
    public final int variant;
    public final boolean flag;
    /**
     * The field is typed as o8.c_2 so it can hold the a_2 of variants 0 and 1 or the d9.c_2 of
     * variant 2. g casts it back to the type its variant stored.
     */
    public final o8.c_2 callback;
    public final Object target;
    public final int changed;

    public ActionRunner(int i, int i2, a_2 function0, String str, boolean z) {
        this.variant = 0;
        this.target = str;
        this.flag = z;
        this.callback = function0;
        this.changed = i2;
    }

    public ActionRunner(ChatToolInvocation toolCall, boolean z, c_2 function1, int i) {
        this.variant = 2;
        this.target = toolCall;
        this.flag = z;
        this.callback = function1;
        this.changed = i;
    }

    public ActionRunner(boolean z, o1.f_2 icon, a_2 function0, int i) {
        this.variant = 1;
        this.flag = z;
        this.target = icon;
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        String str;
        int i = this.variant;
        int i2 = this.changed;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                str = (String) this.target;
                // Variant 0 passes d_2.Y(7) and the raw changed value, while the other variants
                // pass d_2.Y(changed | 1). With changed = 4 that is d_2.Y(5), and with 5 it stays
                // d_2.Y(5).
                ComposeHelpers.ChoiceChip(d_2.Y(7), i2, (a_2) this.callback, str, (p_2) obj, this.flag);
                break;
            case 1:
                ((Integer) obj2).intValue();
                AgentDisplayUiKt.ToolStatusBadge(this.flag, (o1.f_2) this.target, (a_2) this.callback, (p_2) obj, d_2.Y(i2 | 1));
                break;
            default:
                ((Integer) obj2).intValue();
                AgentDisplayUiKt.ToolCallCard((ChatToolInvocation) this.target, this.flag, (c_2) this.callback, (p_2) obj, d_2.Y(i2 | 1));
                break;
        }
        return o_2.a;
    }
}
