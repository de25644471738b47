/*
 * Replays ToggleBar.showToggleBar with a flag and four actions when g is called. variant is
 * stored, but both branches make the same call with d_2.Y(49).
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ToggleActionRunner implements e_2 {
    public final int variant;
    public final a_2 onFirst;
    public final a_2 onSecond;
    public final a_2 onThird;
    public final a_2 onFourth;
    public final boolean flag;

    public ToggleActionRunner(boolean z, a_2 function0, a_2 function02, a_2 function03, a_2 function04, int i, int i2) {
        this.variant = i2;
        this.flag = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.variant;
        a_2 function0 = this.onFourth;
        a_2 function02 = this.onThird;
        a_2 function03 = this.onSecond;
        a_2 function04 = this.onFirst;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The locals are named in reverse, yet the actions reach showToggleBar in field
                // order onFirst, onSecond, onThird, onFourth. Keep that order if the bar's
                // parameters change.
                ToggleBar.showToggleBar(this.flag, function04, function03, function02, function0, (p_2) obj, d_2.Y(49));
                break;
            default:
                ((Integer) obj2).getClass();
                ToggleBar.showToggleBar(this.flag, function04, function03, function02, function0, (p_2) obj, d_2.Y(49));
                break;
        }
        return o_2.a;
    }
}
