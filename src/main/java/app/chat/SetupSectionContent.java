/*
 * Draws a title and subtitle with one of three row composables chosen by kind: 0 uses
 * RenderTitleSubtitle, 1 uses ToolTitleRow, and any other value uses
 * SettingsScreens.labeledTextRow.
 */
package app.chat;

import d9.Function2;
import o8.Unit;

public final class SetupSectionContent implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;

    /**
     * The first int is not stored; the second sets the kind.
     */
    public SetupSectionContent(int i, int i2, String str, String str2) {
        this.kind = i2;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                AgentDisplayUiKt.RenderTitleSubtitle(this.title, this.subtitle, composer, p0.d_2.Y(1));
                break;
            case 1:
                AgentDisplayUiKt.ToolTitleRow(this.title, this.subtitle, composer, p0.d_2.Y(1));
                break;
            default:
                SettingsScreens.labeledTextRow(this.title, this.subtitle, composer, p0.d_2.Y(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
