/*
 * Holds a label and two colour values and, when g is called with a composer, draws them through
 * SettingsScreens.labeledValueRow.
 */
package app.chat;

public final class ReportLambda implements d9.e_2 {
    public final long valueColor;
    public final long labelColor;
    public final String label;

    /**
     * labelColor comes before valueColor here, which is the same order g passes them on.
     */
    public ReportLambda(String label, long labelColor, long valueColor, int flags) {
        this.label = label;
        this.labelColor = labelColor;
        this.valueColor = valueColor;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        SettingsScreens.labeledValueRow(this.label, this.labelColor, this.valueColor, composer, p0.d_2.Y(49));
        return o8.o_2.a;
    }
}
