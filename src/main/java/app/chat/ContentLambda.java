/*
 * Holds ten values and, when g is called, passes them in constructor order to
 * TerminalSettingsScreen.terminalSettings along with the composer and p0.d_2.Y(7), then returns
 * o8.o_2.a.
 */
package app.chat;

import app.alpine.AvailabilityResult;
import java.util.Map;

public final class ContentLambda implements d9.e_2 {
    public final AvailabilityResult onCopy;
    public final Map onDelete;
    public final boolean onDismiss;
    public final d9.a_2 onRetry;
    public final d9.a_2 onSave;
    public final d9.c_2 onSelect;
    public final d9.a_2 settings;
    public final d9.a_2 isEnabled;
    public final d9.a_2 extraValues;
    public final d9.a_2 action;

    /**
     * Field names differ from the roles of their values: onCopy keeps the AvailabilityResult,
     * onDelete the map and onDismiss the boolean.
     */
    public ContentLambda(AvailabilityResult availabilityResult, Map map, boolean dismiss, d9.a_2 settings, d9.a_2 isEnabled, d9.a_2 onSave, d9.c_2 onSelect, d9.a_2 extraValues, d9.a_2 action, d9.a_2 onRetry, int i) {
        this.onCopy = availabilityResult;
        this.onDelete = map;
        this.onDismiss = dismiss;
        this.settings = settings;
        this.isEnabled = isEnabled;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.extraValues = extraValues;
        this.action = action;
        this.onRetry = onRetry;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be an Integer or the cast above throws; its value is otherwise ignored,
        // since a fixed 7 is passed on.
        TerminalSettingsScreen.terminalSettings(this.onCopy, this.onDelete, this.onDismiss, this.settings, this.isEnabled, this.onSave, this.onSelect, this.extraValues, this.action, this.onRetry, composer, p0.d_2.Y(7));
        return o8.o_2.a;
    }
}
