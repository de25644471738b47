/*
 * A one-argument callback whose action depends on which constructor built it: kind 0 cancels an
 * okhttp Call, and kind 1 writes a Boolean into a u1.u_2 target.
 */
package app.agent;

import okhttp3.Call;

public final class CallbackAdapter implements d9.c_2 {
    public final int kind;
    public Object target;

    public CallbackAdapter() {
        this.kind = 1;
    }

    public CallbackAdapter(Call task) {
        this.kind = 0;
        this.target = task;
    }

    @Override
    public final Object j(Object object) {
        // Kind 0 ignores its argument. Every other kind unboxes the argument, so a null argument
        // throws, and writes it to field c, skipping the write while target is null as the
        // no-argument constructor leaves it.
        switch (this.kind) {
            case 0:
                ((Call) this.target).cancel();
                return o8.o_2.a;
            default:
                boolean state = ((Boolean) object).booleanValue();
                u1.u_2 toggleState = (u1.u_2) this.target;
                if (toggleState != null) {
                    toggleState.c = state;
                }
                return o8.o_2.a;
        }
    }
}
