/*
 * Replays one of two UI calls when g runs: variant 0 shows the usage statistics popup and variant
 * 1 the skill detail page. The shared fields subject, detail and extra hold different types per
 * variant, so the casts in g rely on the constructor that set variant.
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class TaskActionRunner implements e_2 {
    public final int variant;
    public final a_2 action;
    public final a_2 secondaryAction;
    public final Object subject;
    public final Object detail;
    public final boolean flag;
    public final int changed;
    public final Object extra;

    public TaskActionRunner(ChatUsageStatistics reasoningInfo, Long l, boolean z, a_2 function0, a_2 function02, a_2 function03, int i) {
        this.variant = 0;
        this.subject = reasoningInfo;
        this.detail = l;
        this.flag = z;
        this.action = function0;
        this.secondaryAction = function02;
        this.extra = function03;
        this.changed = i;
    }

    /**
     * The second action arrives as the sixth argument and is stored as secondaryAction, while str2
     * goes into extra and icon into detail.
     */
    public TaskActionRunner(String str, a_2 function0, o1.f_2 icon, boolean z, String str2, a_2 function02, int i) {
        this.variant = 1;
        this.subject = str;
        this.action = function0;
        this.detail = icon;
        this.flag = z;
        this.extra = str2;
        this.secondaryAction = function02;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.changed;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Both branches pass d_2.Y(changed | 1), so changed = 2 becomes 3 and an odd value
                // is kept.
                AgentDisplayUiKt.renderStatisticsPopup((ChatUsageStatistics) this.subject, (Long) this.detail, this.flag, this.action, this.secondaryAction, (a_2) this.extra, (p_2) obj, d_2.Y(i2 | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                SettingsScreens.SkillDetailPage((String) this.subject, this.action, (o1.f_2) this.detail, this.flag, (String) this.extra, this.secondaryAction, (p_2) obj, d_2.Y(i2 | 1));
                break;
        }
        return o_2.a;
    }
}
