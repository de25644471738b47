/*
 * Zero-argument action that calls its stored handler with Boolean.TRUE and one of two
 * AgentModeAuthorizationMethod values chosen by index, then returns o8.o_2.a.
 */
package app.chat;

public final class ModeSelectAction implements d9.a_2 {
    public final int index;
    public final d9.e_2 handler;

    public ModeSelectAction(d9.e_2 handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object a() {
        // Index 0 selects the non-Root method; any other value, including a negative one, selects
        // Root.
        switch (this.index) {
            case 0:
                this.handler.g(Boolean.TRUE, app.agent.AgentModeAuthorizationMethod.Shizuku);
                break;
            default:
                this.handler.g(Boolean.TRUE, app.agent.AgentModeAuthorizationMethod.Root);
                break;
        }
        return o8.o_2.a;
    }
}
