/*
 * Action with no arguments that launches a ChatEventCollector coroutine in scope over the given
 * state. Variant 0 builds the collector with mode 3 and any other variant uses mode 0.
 */
package app.chat;

public final class StateLaunchAction implements d9.a_2 {
    public final int variant;
    public final t9.e_2 scope;
    public final m0.w0_2 state;

    public StateLaunchAction(t9.e_2 scope, m0.w0_2 state, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Launches a coroutine in the scope; the variant picks the block's behaviour.
        switch (this.variant) {
            case 0:
                // Each call launches a new coroutine, and nothing here cancels a collector started
                // by an earlier call.
                o9.d0_2.u(this.scope, null, null, new ChatEventCollector(this.state, null, 3), 3);
                break;
            default:
                o9.d0_2.u(this.scope, null, null, new ChatEventCollector(this.state, null, 0), 3);
                break;
        }
        return o8.o_2.a;
    }
}
