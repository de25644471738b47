/*
 * Composable lambda that replays one of two composables with its captured arguments, with the
 * constructor choosing mode. The string constructor sets mode 1 and feeds
 * ActionHelpers.renderSection; the one taking three Function0 callbacks sets mode 0 and feeds
 * ActionHelpers.render.
 */
package app.chat;

import d9.Function0;
import d9.Function2;
import o8.Unit;
import p0.Composer;

/** Re-invokes one of two composables with the captured arguments. */
public final class TimedActionHandler implements Function2 {
    public final Object first;
    public final Object second;
    public final int index;
    public final int flags;
    public final Function0 onComplete;
    public final int mode;

    public TimedActionHandler(String str, String str2, int i10, Function0 function0, int i11) {
        this.mode = 1;
        this.first = str;
        this.second = str2;
        this.index = i10;
        this.onComplete = function0;
        this.flags = i11;
    }

    /**
     * Here first and second hold the second and third callbacks, and the final int i12 is not
     * stored.
     */
    public TimedActionHandler(int i10, int i11, Function0 function0, Function0 function02, Function0 function03, int i12) {
        this.mode = 0;
        this.index = i10;
        this.flags = i11;
        this.onComplete = function0;
        this.first = function02;
        this.second = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                ((Number) obj2).intValue();
                // Mode 0 passes flags as an ordinary argument and gives updateChangedFlags the
                // literal 1. Mode 1 instead gives it flags with the lowest bit set.
                ActionHelpers.render(this.index, this.flags, this.onComplete, function0, function02, (Composer) obj, p0.d_2.updateChangedFlags(1));
                break;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                ((Number) obj2).intValue();
                ActionHelpers.renderSection(str, str2, this.index, this.onComplete, (Composer) obj, p0.d_2.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
