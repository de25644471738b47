/*
 * Submit handler for a server form: it reads six state holders, checks the first two text values
 * and forwards everything to the $onAdd callback. The server reference decides whether its id or
 * null goes first.
 */
package app.chat;

import app.agent.McpServerRef;
import app.agent.ShellEnvironment;
import d9.a_2;
import d9.j_2;
import m9.i_2;
import o8.o_2;
import p0.v0_2;
import p2.w_2;

public final class FormSubmitAction implements a_2 {
    public final j_2 $onAdd;
    public final v0_2 $key$delegate;
    public final v0_2 $hostInput$delegate;
    public final v0_2 $portInput$delegate;
    public final v0_2 $userInput$delegate;
    public final v0_2 $passwordInput$delegate;
    public final v0_2 $apiKey$delegate;
    public final McpServerRef $server;

    public FormSubmitAction(j_2 function7, McpServerRef mcpServerRef, v0_2 mutableState, v0_2 mutableState2, v0_2 mutableState3, v0_2 mutableState4, v0_2 mutableState5, v0_2 mutableState6) {
        this.$onAdd = function7;
        this.$server = mcpServerRef;
        this.$key$delegate = mutableState;
        this.$hostInput$delegate = mutableState2;
        this.$portInput$delegate = mutableState3;
        this.$userInput$delegate = mutableState4;
        this.$passwordInput$delegate = mutableState5;
        this.$apiKey$delegate = mutableState6;
    }

    @Override
    public final Object a() {
        // Submits only when the first two fields are filled in
        if (!i_2.u0(((w_2) this.$key$delegate.getValue()).a.I) && !i_2.u0(((w_2) this.$hostInput$delegate.getValue()).a.I)) {
            j_2 function7 = this.$onAdd;
            McpServerRef mcpServerRef = this.$server;
            // The values are read from the state holders again at call time and passed as raw
            // text, so the port stays a string here. The sixth holder is cast to ShellEnvironment,
            // so it must hold one or null. The order must match $onAdd: id, key, host, port, user,
            // password, then the environment.
            function7.l(mcpServerRef != null ? mcpServerRef.id : null, ((w_2) this.$key$delegate.getValue()).a.I, ((w_2) this.$hostInput$delegate.getValue()).a.I, ((w_2) this.$portInput$delegate.getValue()).a.I, ((w_2) this.$userInput$delegate.getValue()).a.I, ((w_2) this.$passwordInput$delegate.getValue()).a.I, (ShellEnvironment) this.$apiKey$delegate.getValue());
        }
        // When either check fails nothing is called and the same value is returned, so the caller
        // cannot tell a rejected submit from a sent one.
        return o_2.a;
    }
}
