/*
 * Two-argument composable content that forwards its captured flag, process id and five callbacks
 * to AgentDisplayUiKt.showExpandableDetails, taking the composer from the first argument and
 * ignoring the int.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import d9.Function2;
import o8.Unit;

public final class SetupScreenContent implements Function2 {
    public final int kind;
    public final boolean $armed;
    public final String $processId;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onSkip;
    public final Function0 $onRetry;
    public final Function0 $onHelp;

    /**
     * Only the last int is kept, as the kind; the int before it is not stored.
     */
    public SetupScreenContent(boolean z, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2) {
        this.kind = i2;
        this.$armed = z;
        this.$processId = str;
        this.$onCancel = function0;
        this.$onConfirm = function02;
        this.$onSkip = function03;
        this.$onRetry = function04;
        this.$onHelp = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with the same 24961 value passed through p0.d_2.Y, so
        // the kind does not change what is drawn.
        switch (this.kind) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).intValue();
                // The callbacks are passed in the order cancel, confirm, skip, retry, help, so the
                // callee's parameter order decides which button triggers which.
                AgentDisplayUiKt.showExpandableDetails(this.$armed, this.$processId, (d9.a_2) this.$onCancel, (d9.a_2) this.$onConfirm, (d9.a_2) this.$onSkip, (d9.a_2) this.$onRetry, (d9.a_2) this.$onHelp, composer, p0.d_2.Y(24961));
                break;
            default:
                p0.p_2 composer2 = (p0.p_2) obj;
                ((Integer) obj2).intValue();
                AgentDisplayUiKt.showExpandableDetails(this.$armed, this.$processId, (d9.a_2) this.$onCancel, (d9.a_2) this.$onConfirm, (d9.a_2) this.$onSkip, (d9.a_2) this.$onRetry, (d9.a_2) this.$onHelp, composer2, p0.d_2.Y(24961));
                break;
        }
        return Unit.INSTANCE;
    }
}
