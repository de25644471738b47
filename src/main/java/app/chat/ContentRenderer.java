/*
 * Holds a title, a message and the caller's change flags, and when g is called it draws them.
 * Variants 0 and 1 call ComposeHelpers.LabeledValueText and any other variant calls
 * SettingsScreens.showSummaryLine.
 */
package app.chat;

public final class ContentRenderer implements d9.e_2 {
    public final String title;
    public final int variant;
    public final String message;
    public final int changedFlags;

    public ContentRenderer(int changedFlags, int variant, String title, String message) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composer, Object obj2) {
        int selectedVariant = variant;
        p0.p_2 composerImpl = (p0.p_2) composer;
        ((Number) obj2).intValue();
        switch (selectedVariant) {
            case 0: {
                // Every branch ORs 1 into the stored changedFlags before p0.d_2.Y, so stored flags
                // of 4 arrive there as 5. Cases 0 and 1 are otherwise identical.
                int updatedFlags = p0.d_2.Y(changedFlags | 1);
                ComposeHelpers.LabeledValueText(this.title, this.message, composerImpl, updatedFlags);
                return o8.o_2.a;
            }
            case 1: {
                int updatedFlags = p0.d_2.Y(changedFlags | 1);
                ComposeHelpers.LabeledValueText(this.title, this.message, composerImpl, updatedFlags);
                return o8.o_2.a;
            }
            default: {
                int updatedFlags = p0.d_2.Y(changedFlags | 1);
                SettingsScreens.showSummaryLine(this.title, this.message, composerImpl, updatedFlags);
                return o8.o_2.a;
            }
        }
    }
}
