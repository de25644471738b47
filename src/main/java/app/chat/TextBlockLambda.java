/*
 * Composable callback that draws a title, a description and a modifier, either as
 * AgentDisplayUiKt.AnimatedTextBlock for kind 0 or as SettingsScreens.showInfoRow for any other
 * kind.
 */
package app.chat;

public final class TextBlockLambda implements d9.e_2 {
    public final int kind;
    public final String $title;
    public final String $desc;
    public final b1.q_2 $modifier;

    /**
     * Kind is taken from the last argument, i10, and the two strings and the modifier are stored
     * as given.
     */
    public TextBlockLambda(String str, String str2, b1.q_2 modifier, int i, int i10) {
        this.kind = i10;
        this.$title = str;
        this.$desc = str2;
        this.$modifier = modifier;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        p0.p_2 composer = (p0.p_2) obj;
        switch (i) {
            case 0:
                AgentDisplayUiKt.AnimatedTextBlock(this.$title, this.$desc, this.$modifier, composer, p0.d_2.Y(385));
                break;
            default:
                SettingsScreens.showInfoRow(this.$title, this.$desc, this.$modifier, composer, p0.d_2.Y(1));
                break;
        }
        return o8.o_2.a;
    }
}
