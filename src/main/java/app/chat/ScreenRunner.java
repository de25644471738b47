/*
 * Holds two strings, a flag, a c_2 callback and a flags int, and replays one of three composable
 * calls through g. The variant passed as the constructor's last argument selects the call: 0 calls
 * AgentDisplayUiKt.linkableText, 1 calls AgentDisplayUiKt.MarkdownText, and any other value calls
 * ComposeHelpers.SwitchRow. All three receive the same argument order.
 */
package app.chat;

import d9.c_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ScreenRunner implements e_2 {
    public final c_2 $comment;
    public final boolean $description;
    public final int $exifInterface;
    public final String $it;
    public final int variant;
    public final String $title;

    /**
     * The int before the variant is the flags value; swapping i and i2 at a call site would run
     * the wrong branch.
     */
    public ScreenRunner(String str, String str2, boolean z, c_2 function1, int i, int i2) {
        this.variant = i2;
        this.$title = str;
        this.$it = str2;
        this.$description = z;
        this.$comment = function1;
        this.$exifInterface = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                int changed = d_2.Y(this.$exifInterface | 1);
                AgentDisplayUiKt.linkableText(this.$title, this.$it, this.$description, this.$comment, composer, changed);
                break;
            case 1:
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = d_2.Y(this.$exifInterface | 1);
                AgentDisplayUiKt.MarkdownText(this.$title, this.$it, this.$description, this.$comment, composer2, changed2);
                break;
            // Any variant other than 0 or 1, negative numbers included, lands here.
            default:
                p_2 composer3 = (p_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = d_2.Y(this.$exifInterface | 1);
                ComposeHelpers.SwitchRow(this.$title, this.$it, this.$description, this.$comment, composer3, changed3);
                break;
        }
        return o_2.a;
    }
}
