/*
 * Renders one of two settings rows as a two-argument composable callback, with kind fixed by the
 * constructor used. The five-argument constructor sets kind 0, and g then draws
 * CacheSettings.ClearCacheRow with the stored String. The six-argument constructor sets kind 1,
 * and g then draws ActionControls.ActionRow. The $clearActionLabel field is shared: it holds a
 * String for kind 0 and a second d9.a_2 callback for kind 1.
 */
package app.chat;

public final class CacheKeyFactory implements d9.e_2 {
    public final int kind;
    public final Object $clearActionLabel;
    public final d9.a_2 $onClear;
    public final boolean $text;
    public final int $title;
    public final int $subtitle;

    public CacheKeyFactory(int i, int i10, d9.a_2 function0, String str, boolean z) {
        this.kind = 0;
        this.$clearActionLabel = str;
        this.$onClear = function0;
        this.$text = z;
        this.$title = i;
        this.$subtitle = i10;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    String label = (String) this.$clearActionLabel;
                    p0.p_2 composer = (p0.p_2) obj;
                    CacheSettings.ClearCacheRow(p0.d_2.Y(this.$title | 1), this.$subtitle, this.$onClear, label, composer, this.$text);
                    break;
                }
            default:
                {
                    // This cast holds only because kind 1 is set solely by the second constructor,
                    // which stores a d9.a_2 in $clearActionLabel.
                    d9.a_2 action = (d9.a_2) this.$clearActionLabel;
                    p0.p_2 composer = (p0.p_2) obj;
                    ActionControls.ActionRow(this.$title, this.$subtitle, this.$text, this.$onClear, action, composer, p0.d_2.Y(1));
                    break;
                }
        }
        return o8.o_2.a;
    }

    public CacheKeyFactory(int i, int i10, boolean z, d9.a_2 function0, d9.a_2 function02, int i11) {
        this.kind = 1;
        this.$title = i;
        this.$subtitle = i10;
        this.$text = z;
        this.$onClear = function0;
        this.$clearActionLabel = function02;
    }
}
