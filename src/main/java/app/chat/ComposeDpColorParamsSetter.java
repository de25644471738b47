package app.chat;

import app.agent.ShellEnvironment;
import java.util.Set;

/**
 * Click handler of one runtime row in the runtime settings: kind 0 is the Termux row, kind 1 the
 * Alpine row. A row whose runtime is not ready does nothing; otherwise its environment is handed to
 * the selection callback.
 */
public final class ComposeDpColorParamsSetter implements d9.a_2 {
    public final boolean ready;
    public final Set available;
    public final d9.c_2 callback;
    public final int kind;

    public ComposeDpColorParamsSetter(boolean ready, Set available, d9.c_2 callback, int kind) {
        this.ready = ready;
        this.available = available;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ShellEnvironment environment = this.kind == 0 ? ShellEnvironment.Termux : ShellEnvironment.Alpine;
        if (this.ready && (this.available == null || this.available.isEmpty() || this.available.contains(environment))) {
            this.callback.j(environment);
        }
        return o8.o_2.a;
    }
}
