/*
 * Wraps an action that takes seven values (id, name, command, args, working directory, env, shell
 * environment). invoke casts the arguments, checks five of them for null, forwards all seven to
 * the wrapped action, and then sets the shared state to "McpServers". The variant field is stored,
 * but both branches run the same code.
 */
package app.chat;

import app.agent.ShellEnvironment;
import d9.Function7;
import e9.Intrinsics;
import o8.Unit;
import p0.MutableState;

public final class McpServerAdder implements Function7 {
    public final int variant;
    public final Function7 action;
    public final MutableState serversState;

    public McpServerAdder(Function7 function7, MutableState mutableState, int i) {
        this.variant = i;
        this.action = function7;
        this.serversState = mutableState;
    }

    @Override // d9.Function7
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Variant 0 and every other value take identical steps, so the variant passed to the
        // constructor does not change the behaviour.
        switch (this.variant) {
            case 0:
                String id = (String) p0;
                String name = (String) p1;
                String command = (String) p2;
                String args = (String) p3;
                String cwd = (String) p4;
                String env = (String) p5;
                ShellEnvironment shellEnvironment = (ShellEnvironment) p6;
                // Only name, command, args, working directory and env are checked. The id and the
                // shell environment go through unchecked. A null in a checked value throws before
                // the action runs.
                Intrinsics.checkNotNullParameter("name", name);
                Intrinsics.checkNotNullParameter("cmd", command);
                Intrinsics.checkNotNullParameter("args", args);
                Intrinsics.checkNotNullParameter("wd", cwd);
                Intrinsics.checkNotNullParameter("env", env);
                this.action.invoke(id, name, command, args, cwd, env, shellEnvironment);
                // Set only after the action returns normally; an exception from the action leaves
                // the state unchanged.
                this.serversState.setValue("McpServers");
                return Unit.INSTANCE;
            default:
                String id2 = (String) p0;
                String name2 = (String) p1;
                String command2 = (String) p2;
                String args2 = (String) p3;
                String cwd2 = (String) p4;
                String env2 = (String) p5;
                ShellEnvironment shellEnvironment2 = (ShellEnvironment) p6;
                Intrinsics.checkNotNullParameter("name", name2);
                Intrinsics.checkNotNullParameter("cmd", command2);
                Intrinsics.checkNotNullParameter("args", args2);
                Intrinsics.checkNotNullParameter("wd", cwd2);
                Intrinsics.checkNotNullParameter("env", env2);
                this.action.invoke(id2, name2, command2, args2, cwd2, env2, shellEnvironment2);
                this.serversState.setValue("McpServers");
                return Unit.INSTANCE;
        }
    }
}
