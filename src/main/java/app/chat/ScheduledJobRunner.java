/*
 * Captures the arguments of ScheduledJobs.JobLogDialog and replays them when g is called with a
 * p_2 and an Integer. The Integer only has to be one, and its value is unused.
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ScheduledJobRunner implements e_2 {
    public final String text;
    public final o1.f_2 icon;
    public final long primaryColor;
    public final long secondaryColor;
    public final a_2 action;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ScheduledJobRunner(String str, o1.f_2 icon, long j, long j2, a_2 function0, boolean z, int i, int i2) {
        this.text = str;
        this.icon = icon;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.action = function0;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int i = this.changed;
        // changed is forced odd before it reaches d_2.Y, so 6 becomes 7, while defaults is passed
        // through unchanged as the last argument.
        ScheduledJobs.JobLogDialog(this.text, this.icon, this.primaryColor, this.secondaryColor, this.action, this.flag, (p_2) obj, d_2.Y(i | 1), this.defaults);
        return o_2.a;
    }
}
