/*
 * Builds the click action for an MCP server form. It reads three text field states and, when the
 * first two pass the u0 check, hands the server id and all three texts to onSubmit through q.
 */
package app.chat;

import app.agent.McpServerRef;

public final class SubmitIfFilledAction implements d9.a_2 {
    public final d9.g_2 onSubmit;
    public final McpServerRef server;
    public final p0.v0_2 firstInput;
    public final p0.v0_2 secondInput;
    public final p0.v0_2 thirdInput;

    public SubmitIfFilledAction(d9.g_2 onSubmit, McpServerRef mcpServerRef, p0.v0_2 mutableState, p0.v0_2 mutableState2, p0.v0_2 mutableState3) {
        this.onSubmit = onSubmit;
        this.server = mcpServerRef;
        this.firstInput = mutableState;
        this.secondInput = mutableState2;
        this.thirdInput = mutableState3;
    }

    // Submits only when both required fields hold non-blank text.
    @Override
    public final Object a() {
        p0.d2_2 first = this.firstInput;
        if (!m9.i_2.u0(((p2.w_2) first.getValue()).a.I)) {
            p0.d2_2 second = this.secondInput;
            if (!m9.i_2.u0(((p2.w_2) second.getValue()).a.I)) {
                McpServerRef mcpServerRef = this.server;
                // A null server passes a null id to q. The third text goes through without the
                // check the first two get, so it is whatever that field holds.
                String serverId = mcpServerRef != null ? mcpServerRef.id : null;
                String firstText = ((p2.w_2) first.getValue()).a.I;
                String secondText = ((p2.w_2) second.getValue()).a.I;
                String thirdText = ((p2.w_2) this.thirdInput.getValue()).a.I;
                this.onSubmit.q(serverId, firstText, secondText, thirdText);
            }
        }
        return o8.o_2.a;
    }
}
