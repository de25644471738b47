// Stand-in for a selection context-menu action (under the invented name state.SessionAction): the menu's run callback (the copy and select-all work needs selection types not written yet).
package state;

public final class SessionAction implements d9.a_2 {
    public final kotlin.jvm.functions.Function0 run;
    public final SessionHandle handle;
    public final int kind;

    public SessionAction(kotlin.jvm.functions.Function0 run, SessionHandle handle, int kind) {
        this.run = run;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object a() {
        run.invoke();
        return o8.o_2.a;
    }
}
