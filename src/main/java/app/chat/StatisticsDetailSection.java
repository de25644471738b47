/*
 * Holds the arguments of SettingsScreens.settingsSection so the section can be drawn later through
 * the d9.e_2 method g. g forwards the heading, data source, callbacks and the selectable and
 * expanded flags in constructor order, adds the composer and p0.d_2.Y(1), and returns o8.o_2.a.
 */
package app.chat;

public final class StatisticsDetailSection implements d9.e_2 {
    public final String heading;
    public final p2.w_2 dataSource;
    public final d9.c_2 onItemClick;
    public final boolean selectable;
    public final d9.c_2 onLongClick;
    public final boolean expanded;
    public final d9.c_2 onToggle;
    public final d9.a_2 onDismiss;

    public StatisticsDetailSection(String heading, p2.w_2 dataSource, d9.c_2 onItemClick, boolean selectable, d9.c_2 onLongClick, boolean expanded, d9.c_2 onToggle, d9.a_2 onDismiss, int flags) {
        this.heading = heading;
        this.dataSource = dataSource;
        this.onItemClick = onItemClick;
        this.selectable = selectable;
        this.onLongClick = onLongClick;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        // Both arguments are cast before use, the first to p0.p_2 and the second to Integer, so
        // values of other types fail with ClassCastException.
        p0.p_2 composer = (p0.p_2) composerObject;
        ((Integer) changedObject).getClass();
        int changedFlags = p0.d_2.Y(1);
        SettingsScreens.settingsSection(this.heading, this.dataSource, this.onItemClick, this.selectable, this.onLongClick, this.expanded, this.onToggle, this.onDismiss, composer, changedFlags);
        return o8.o_2.a;
    }
}
