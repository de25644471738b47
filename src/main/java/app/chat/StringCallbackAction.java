/*
 * A zero-argument action that hands its stored string to its stored callback. Both ids run the
 * same call, and it returns Unit.
 */
package app.chat;

import d9.Function0;
import d9.Function1;
import o8.Unit;

public final class StringCallbackAction implements Function0 {
    public final int $r8$classId;
    public final Function1 f$0;
    public final String f$1;

    /**
     * The constructor order (id, string, callback) differs from the field order.
     */
    public StringCallbackAction(int i, String str, Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = str;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke(this.f$1);
                break;
            default:
                this.f$0.invoke(this.f$1);
                break;
        }
        return Unit.a;
    }
}
