/*
 * Captures an AppUpdateUiState and two callbacks and shows them through
 * ChatScreens.showStatusDialog whenever Compose calls g(). The mode from the constructor selects
 * one of two branches, yet both make the same call with the same arguments, so the output does not
 * depend on it. The changed flags passed on are always p0.d_2.Y(1).
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ComposableTwoSlotWrapper implements e_2 {
    public final int $$delegate_0;
    public final AppUpdateUiState $latestVersion;
    public final a_2 $currentVersion;
    public final a_2 $onDismiss;

    /**
     * The fourth int is not stored; the fifth becomes $$delegate_0.
     */
    public ComposableTwoSlotWrapper(
            AppUpdateUiState appUpdateUiState,
            a_2 function0,
            a_2 function02,
            int i,
            int i2) {
        this.$$delegate_0 = i2;
        this.$latestVersion = appUpdateUiState;
        this.$currentVersion = function0;
        this.$onDismiss = function02;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Mode 0 and every other mode run identical code.
        switch (this.$$delegate_0) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Number) obj2).getClass();
                // Uses Y(1) instead of any flags from the caller.
                int changedFlags = d_2.Y(1);
                AppUpdateUiState appUpdateUiState = this.$latestVersion;
                a_2 function0 = this.$currentVersion;
                a_2 function02 = this.$onDismiss;
                ChatScreens.showStatusDialog(
                        appUpdateUiState, function0, function02, composer, changedFlags);
                break;
            default:
                p_2 composer2 = (p_2) obj;
                ((Number) obj2).getClass();
                int changedFlags2 = d_2.Y(1);
                AppUpdateUiState appUpdateUiState2 = this.$latestVersion;
                a_2 function03 = this.$currentVersion;
                a_2 function04 = this.$onDismiss;
                ChatScreens.showStatusDialog(
                        appUpdateUiState2, function03, function04, composer2, changedFlags2);
                break;
        }
        return o_2.a;
    }
}
