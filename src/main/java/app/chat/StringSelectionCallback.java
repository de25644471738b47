/*
 * Adapts a callback that takes one string to the two-argument callback, always passing
 * Boolean.FALSE as the second argument.
 */
package app.chat;

import d9.c_2;
import d9.e_2;
import o8.o_2;

public final class StringSelectionCallback implements c_2 {
    // 0 handles a skill id, anything else a server id.
    public final int kind;
    public final e_2 callback;

    public StringSelectionCallback(e_2 function2, int i) {
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        // Both branches make the same call. The only difference is the label, skillId or serverId,
        // given to e9.k.e along with the string.
        switch (i) {
            case 0:
                e9.k.e("skillId", str);
                this.callback.g(str, Boolean.FALSE);
                break;
            default:
                e9.k.e("serverId", str);
                this.callback.g(str, Boolean.FALSE);
                break;
        }
        return o_2.a;
    }
}
