/*
 * Handles a focus change. When focusState.a() returns true, it hands a new DelayedActionLambda for
 * the stored controller to o9.d0_2.u with the stored scope; otherwise it does nothing. Both paths
 * return o8.o_2.a.
 */
package app.chat;

public final class FocusChangeHandler implements d9.c_2 {

    public final t9.e_2 scope;
    public final a0.c_2 controller;
    public final int kind;

    public FocusChangeHandler(t9.e_2 scope, a0.c_2 controller, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final Object j(Object obj) {
        // Kind 0 builds the lambda with a last argument of 0; any other kind passes 1. The two
        // branches differ only there.
        switch (this.kind) {
            case 0:
                g1.r_2 focusState = (g1.r_2) obj;
                e9.k.e("focusState", focusState);
                if (focusState.a()) {
                    o9.d0_2.u(this.scope, null, null, new DelayedActionLambda(this.controller, null, 0), 3);
                }
                return o8.o_2.a;
            default:
                g1.r_2 focusState2 = (g1.r_2) obj;
                e9.k.e("focusState", focusState2);
                if (focusState2.a()) {
                    o9.d0_2.u(this.scope, null, null, new DelayedActionLambda(this.controller, null, 1), 3);
                }
                return o8.o_2.a;
        }
    }
}
